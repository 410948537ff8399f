/*
 * Shows one comment and its replies as a single scrolling list whose entries are Comment,
 * CommentReply and LastPageTip objects held in one shared list. getItemViewType maps each object's
 * class to view type 2, 3 or 4. onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches on the holder class to fill the views and attach click handlers that
 * carry this adapter and the item. Callers change the list through addComment, updateData,
 * removeReply and the two like methods, and each of these redraws every row with
 * notifyDataSetChanged. getLastReplyId reads the id of the last reply in the list.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.privevik.app.utils.FormatUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.model.entity.Comment;
import com.privevik.mvp.model.entity.CommentReply;
import com.privevik.mvp.model.entity.LastPageTip;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * T is not checked: every method casts items by their runtime class, so the list may hold any mix
 * of the three supported types.
 */
public class CommentDetailRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this with the caller's own list reference, so adds and removals
     * made here show up in the caller's list too. getItemCount tolerates null, but the mutating
     * methods need a non-null list.
     */
    private List<T> items = new ArrayList<T>();
    CommentReplyListener listener;

    public CommentDetailRecycleViewAdapter(Context context, List<T> items, CommentReplyListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Inserts the new item at index 1, directly after the first item, so the list must already
     * hold at least one item or addAll throws IndexOutOfBoundsException. When the last item is a
     * LastPageTip, its text is reset from the new size. For example, [Comment, LastPageTip]
     * becomes [Comment, reply, LastPageTip], size 3, which picks STRID_all_reply_end.
     */
    public void addComment(Object object) {
        List<T> datas = new ArrayList<T>();
        // Unchecked cast: nothing is verified here, and a wrong type only surfaces later in
        // getItemViewType and binding.
        datas.add((T) object);
        this.items.addAll(1, datas);
        if (items.size() > 0) {
            if (items.get(items.size() - 1) instanceof LastPageTip) {
                ((LastPageTip) items.get(items.size() - 1)).setTipString(context.getResources().getString(items.size() <= 1 ? R.string.STRID_no_reply : R.string.STRID_all_reply_end));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With reload true the list is emptied first; otherwise datas is appended after the existing
     * items. The raw List lets any element type in, and a null datas makes addAll throw.
     */
    public void updateData(boolean reload, List datas) {
        if (reload) {
            items.clear();
        }
        items.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Marks the first Comment that isEquals the given one as liked, adds one to its count and
     * redraws. It returns false when no Comment matches. The flag is not checked beforehand, so
     * each successful call adds one: likeCount 4 becomes 5.
     */
    public boolean likeComment(Comment nowComment) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Comment) {
                Comment thisComment = (Comment) items.get(i);
                if (thisComment.isEquals(nowComment)) {//点赞成功
                    thisComment.isLiked = true;
                    thisComment.likeCount++;
                    notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works like likeComment but compares only CommentReply items, so a reply and a comment never
     * match each other.
     */
    public boolean likeReply(CommentReply nowReply) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CommentReply) {
                CommentReply thisReply = (CommentReply) items.get(i);
                if (thisReply.isEquals(nowReply)) {//点赞成功
                    thisReply.isLiked = true;
                    thisReply.likeCount++;
                    notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any class other than the three listed also gets 2 and would then be cast to Comment during
     * binding, so only these three types belong in the list.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof Comment) {
            return 2;
        } else if (items.get(position) instanceof CommentReply) {
            return 3;
        } else if (items.get(position) instanceof LastPageTip) {
            return 4;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 2://普通的评论
                viewHolder = new CommentBodyViewHolder(inflater.inflate(R.layout.comment_recycle_body, parent, false));
                break;
            case 3://回复
                // Replies reuse the comment row layout, and binding hides the reply count and
                // reply icon to tell the two apart.
                viewHolder = new ReplyBodyViewHolder(inflater.inflate(R.layout.comment_recycle_body, parent, false));
                break;
            case 4://是否加载完成
                // The end-of-list row borrows the holder class of CommentsRecycleViewAdapter, so
                // last_page_tip_recycle_body must provide the view that holder binds.
                viewHolder = new CommentsRecycleViewAdapter.LastPageViewHolder(inflater.inflate(R.layout.last_page_tip_recycle_body, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentBodyViewHolder) {//显示的评论
            // Holders are reused between rows, so every listener, icon, colour and visibility is
            // set on each bind; a property left unset would keep the previous row's value. Counts
            // become text by string concatenation, so likeCount 0 shows as 0. The delete area is
            // shown only when isAccountMySelf is true.
            Comment comment = (Comment) items.get(position);
            // placeholder() sets the fallback image before the transition and crop are applied to the same
            // request.
            GlideRequest request = GlideArms.with(context).load(comment.userInfo.accountHeadUrl);
            request.placeholder(R.drawable.icon_header_default);
            // Glide's into cancels any earlier load on the same view, so a reused holder does not
            // later receive the previous row's avatar.
            request.transition(GenericTransitionOptions.with(R.anim.fade_in)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((CommentBodyViewHolder) holder).imgIcon);
            ((CommentBodyViewHolder) holder).tvCommentContent.setText(comment.message);
            ((CommentBodyViewHolder) holder).tvUserName.setText(comment.userInfo.nickName);
            ((CommentBodyViewHolder) holder).tvCommentTime.setText(FormatUtils.formatDateDash(comment.getCommentTime()));

            ((CommentBodyViewHolder) holder).tvCommentLikeCount.setText(comment.likeCount + "");
            ((CommentBodyViewHolder) holder).tvCommentReplyCount.setText(comment.replyCount + "");
            ((CommentBodyViewHolder) holder).llDelete.setOnClickListener(new CommentDetailClickListener(this, comment));

            ((CommentBodyViewHolder) holder).rlRecycleBody.setOnClickListener(new CommentDetailMoreClickListener(this, comment));
            ((CommentBodyViewHolder) holder).llLike.setOnClickListener(new CommentDetailLikeClickListener(this, comment));

            ((CommentBodyViewHolder) holder).imgLike.setBackgroundResource(comment.isLiked ? R.drawable.icon_laud_selected : R.drawable.icon_laud_unselected);
            ((CommentBodyViewHolder) holder).tvCommentLikeCount.setTextColor(comment.isLiked ? context.getResources().getColor(R.color.txt_light) : context.getResources().getColor(R.color.txt_black_40_1f));
            ((CommentBodyViewHolder) holder).llDelete.setVisibility(comment.isAccountMySelf(context) ? View.VISIBLE : View.GONE);
            ((CommentBodyViewHolder) holder).llAllReply.setVisibility(View.VISIBLE);
        } else if (holder instanceof ReplyBodyViewHolder) {
            // Reply rows bind like comment rows with three differences: the whole-row area gets no
            // click handler, the reply count and reply icon are hidden, and llItemLine is shown.
            // Type 3 holders only ever receive replies, so nothing set on rlRecycleBody for a
            // comment carries over.
            CommentReply reply = (CommentReply) items.get(position);
            GlideRequest request = GlideArms.with(context).load(reply.userInfo.accountHeadUrl);
            request.placeholder(R.drawable.icon_header_default);
            request.transition(GenericTransitionOptions.with(R.anim.fade_in)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((ReplyBodyViewHolder) holder).imgIcon);
            ((ReplyBodyViewHolder) holder).tvCommentContent.setText(reply.message);
            ((ReplyBodyViewHolder) holder).tvUserName.setText(reply.userInfo.nickName);
            ((ReplyBodyViewHolder) holder).tvCommentTime.setText(FormatUtils.formatDateDash(reply.getCommentTime()));
            ((ReplyBodyViewHolder) holder).tvCommentLikeCount.setText(reply.likeCount + "");
            ((ReplyBodyViewHolder) holder).llDelete.setOnClickListener(new CommentDetailReplyClickListener(this, reply));
            ((ReplyBodyViewHolder) holder).llLike.setOnClickListener(new CommentDetailReplyLikeClickListener(this, reply));

            ((ReplyBodyViewHolder) holder).tvCommentReplyCount.setVisibility(View.GONE);
            ((ReplyBodyViewHolder) holder).imgReplay.setVisibility(View.GONE);

            ((ReplyBodyViewHolder) holder).imgLike.setBackgroundResource(reply.isLiked ? R.drawable.icon_laud_selected : R.drawable.icon_laud_unselected);
            ((ReplyBodyViewHolder) holder).tvCommentLikeCount.setTextColor(reply.isLiked ? context.getResources().getColor(R.color.txt_light) : context.getResources().getColor(R.color.txt_black_40_1f));
            ((ReplyBodyViewHolder) holder).llDelete.setVisibility(reply.isAccountMySelf(context) ? View.VISIBLE : View.GONE);
            ((ReplyBodyViewHolder) holder).llItemLine.setVisibility(View.VISIBLE);
        } else if (holder instanceof CommentsRecycleViewAdapter.LastPageViewHolder) {
            LastPageTip lastPageTip = (LastPageTip) items.get(position);
            ((CommentsRecycleViewAdapter.LastPageViewHolder) holder).tvLastPageTip.setText(lastPageTip.lastPageTip);
        }
    }

    /**
     * Removes the first CommentReply for which nowReply.isEquals is true, then redraws. It returns
     * false for a null or empty list or when nothing matches. nowReply must be non-null, because
     * the call is made on it.
     */
    public boolean removeReply(CommentReply nowReply) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CommentReply) {
                    if (nowReply.isEquals((CommentReply) items.get(i))) {
                        items.remove(i);
                        notifyDataSetChanged();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取最后一个盖楼id
     * @return
     */
    public long getLastReplyId() {
        // Takes the last CommentReply in the list, skipping a trailing LastPageTip. A list of zero
        // or one items, or one without replies, gives 0.
        if(items!=null && items.size()>1){
            // Scans from the end so the last reply wins: for [Comment, reply 5, reply 9,
            // LastPageTip] the loop skips the tip and returns 9.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i) instanceof CommentReply) {
                    return ((CommentReply) items.get(i)).replyId;
                }
            }
        }
        return 0;
    }

    /**
     * Holds the views of one reply row. The fields are package-private so the ViewBinding class in
     * this package can assign them. ButterKnife.bind fills them in the constructor, before any
     * onBindViewHolder call reads them.
     */
    static class ReplyBodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlRecycleBody)
        RelativeLayout rlRecycleBody;//整个区域
        @BindView(R.id.imgHeader)
        ImageView imgIcon;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCommentTime)
        TextView tvCommentTime;
        @BindView(R.id.tvCommentLikeCount)
        TextView tvCommentLikeCount;
        @BindView(R.id.tvCommentReplyCount)
        TextView tvCommentReplyCount;
        @BindView(R.id.llDelete)
        LinearLayout llDelete;
        @BindView(R.id.imgReplay)
        ImageView imgReplay;
        @BindView(R.id.llItemLine)
        LinearLayout llItemLine;
        @BindView(R.id.llLike)
        LinearLayout llLike;
        @BindView(R.id.imgLike)
        ImageView imgLike;

        public ReplyBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of a top-level comment row; it matches the reply holder except that
     * llAllReply replaces imgReplay and llItemLine.
     */
    static class CommentBodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlRecycleBody)
        RelativeLayout rlRecycleBody;//整个区域
        @BindView(R.id.imgHeader)
        ImageView imgIcon;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCommentTime)
        TextView tvCommentTime;
        @BindView(R.id.tvCommentLikeCount)
        TextView tvCommentLikeCount;
        @BindView(R.id.tvCommentReplyCount)
        TextView tvCommentReplyCount;
        @BindView(R.id.llDelete)
        LinearLayout llDelete;
        @BindView(R.id.llAllReply)
        LinearLayout llAllReply;
        @BindView(R.id.llLike)
        LinearLayout llLike;
        @BindView(R.id.imgLike)
        ImageView imgLike;

        public CommentBodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
