/*
 * A RecyclerView adapter shows a mixed list of Comment rows and a LastPageTip row, picking one of
 * two row layouts by the item's class. Callers change the list through addComment,
 * refreshComments, likeComment and removeComment, and each of these rebinds every row through
 * notifyDataSetChanged. Binding a comment row loads the avatar, fills its texts and like state,
 * styles the first reply, and attaches fresh click listeners built on this adapter and the row's
 * comment. getLastCommentId reads the list from the end and returns the id of the last real
 * comment.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import java.util.ArrayList;
import java.util.List;

/**
 * T is unchecked, so the list may hold only Comment and LastPageTip objects; any other class is
 * bound as a comment row and fails the cast in onBindViewHolder.
 */
public class CommentsRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list.
     */
    private List<T> items = new ArrayList<>();
    private Context context;
    /**
     * Package-private so other classes in this package can reach it through an adapter reference.
     */
    CommentActionListener listener;
    private LayoutInflater inflater;

    public CommentsRecycleViewAdapter(Context context, List<T> item, CommentActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The caller's list is kept as is, so every change made here also changes that list, and
        // the list must support add and remove.
        this.items = item;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return (this.items != null) ? this.items.size(): 0;
    }

    /**
     * The new comment goes first, and the trailing tip text is then chosen again from the list
     * size.
     */
    public void addComment(Comment newCommnet) {
        List<T> temList = new ArrayList<>();
        temList.add((T) newCommnet);

        // Inserting at index 0 puts the newest comment at the top, above everything already
        // loaded.
        items.addAll(0, temList);

        // Example: from [tip], adding gives [comment, tip] with size 2, so the tip shows the
        // all-comments-end string; the no-comments string applies only at size 1 or less.
        if ((items.size() > 0) && (( items.get(items.size()-1)) instanceof LastPageTip)) {
            ((LastPageTip) items.get(items.size()-1)).setTipString(context.getResources().getString(items.size() <= 1?R.string.STRID_no_comments: R.string.STRID_all_comments_end));
        }
        // A full refresh is used because every position from 0 onward has moved.
        notifyDataSetChanged();
    }

    //更新这一页的comment
    public void refreshComments(boolean isRefresh, List<T> newItems) {
        // With isRefresh true the old page is dropped; otherwise newItems are appended after what
        // is already shown, including any tip already there.
        if (isRefresh) {
            items.clear();
        }

        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only LastPageTip gets type 3; every other item is a comment row of type 2, and
        // onCreateViewHolder maps these two types to layouts.
        if (items.get(position) instanceof LastPageTip) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 come from getItemViewType; no other type is produced.
        switch (viewType) {
            case 2:
                return new BodyViewHolder(inflater.inflate(R.layout.comment_recycle_body, parent, false));
            case 3:
                return new LastPageViewHolder(inflater.inflate(R.layout.last_page_tip_recycle_body, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder)holder;
            // The cast holds because only non-tip items get this holder type.
            Comment curComment = (Comment)items.get(position);
            com.jess.arms.http.imageloader.glide.GlideRequest request = com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                    .load(curComment.userInfo.accountHeadUrl);
            request.placeholder(R.drawable.icon_header_default);
            // The avatar fades in and is cropped to a circle; the default header icon is the
            // placeholder while it loads.
            request.transition(GenericTransitionOptions.with(R.anim.fade_in))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(bodyHolder.imgIcon);
            bodyHolder.tvCommentContent.setText(curComment.message);
            bodyHolder.tvUserName.setText(curComment.userInfo.nickName);
            bodyHolder.tvCommentTime.setText(FormatUtils.formatDateDash(curComment.getCommentTime()));
            bodyHolder.tvCommentLikeCount.setText("" + curComment.likeCount);
            bodyHolder.tvCommentReplyCount.setText("" + curComment.replyCount);
            // The reply text is set only when a reply exists; otherwise the reply row is hidden
            // below, so stale text left by a recycled holder is never shown.
            if (curComment.haveReplyItem()) {
                CommentReply topReply = curComment.getFirstReply();
                String nickName = topReply.userInfo.nickName + ": ";
                String completeMsg = nickName + topReply.message;
                SpannableString spannableString= new SpannableString(completeMsg);

                // The span covers the nickname together with ": ". Example: nickname "Ann" and
                // message "hi" give "Ann: hi", and characters 0 to 5 are black.
                spannableString.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.black)), 0
                        , nickName.length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bodyHolder.tvReplyMessage.setText(spannableString);
            }


            // New listeners are made on each bind, so a recycled view always acts on the comment
            // now at this position.
            bodyHolder.llDelete.setOnClickListener(new CommentsClickListener(this, curComment));
            bodyHolder.llLike.setOnClickListener(new CommentsLikeClickListener(this, curComment));
            bodyHolder.rlRecycleBody.setOnClickListener(new CommentsMoreClickListener(this, curComment));
            // The icon and count color follow isLiked, and both branches are set so that a
            // recycled row drops the previous comment's state.
            bodyHolder.imgLike.setBackgroundResource(curComment.isLiked?R.drawable.icon_laud_selected: R.drawable.icon_laud_unselected);
            bodyHolder.tvCommentLikeCount.setTextColor(context.getResources().getColor(curComment.isLiked?R.color.txt_light: R.color.txt_black_40_1f));

            //如果本身是用户自己，删除可见
            if (curComment.isAccountMySelf(context)) {
                bodyHolder.llDelete.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.llDelete.setVisibility(View.GONE);
            }

            // The reply row visibility is set on every bind for the same recycling reason.
            bodyHolder.llReplyItem.setVisibility(curComment.haveReplyItem()?View.VISIBLE:View.GONE);

            // Forced visible on each bind, so a value set elsewhere does not carry over to a
            // recycled row.
            bodyHolder.llItemLine.setVisibility(View.VISIBLE);

        }   else if (holder instanceof LastPageViewHolder){
            LastPageViewHolder lastPageViewHolder = (LastPageViewHolder)holder;
            LastPageTip   lastPageTip = (LastPageTip) items.get(position);
            lastPageViewHolder.tvLastPageTip.setText(lastPageTip.lastPageTip);
        }
    }

    /**
     * Marks the first comment that isEquals matches as liked and adds one to its count; it returns
     * false if none matches.
     */
    public boolean likeComment(Comment comment) {
        //查找相关comment并更改
        for (int ind = 0; ind < items.size(); ind++) {
            T tempItem = items.get(ind);
            if (tempItem instanceof Comment) {
                Comment tempComment = (Comment) tempItem;
                // Matching uses isEquals, whereas removeComment compares commentId.
                if (tempComment.isEquals(comment) ) {
                    tempComment.isLiked  = true;
                    // Each call adds one, even for a comment already liked, so the caller decides
                    // whether to call.
                    tempComment.likeCount++;
                    notifyDataSetChanged();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Removes the first item that is a Comment with the same commentId and returns whether one was
     * found.
     */
    public boolean removeComment(Comment comment) {
        if (items == null || items.size() == 0) {
            return false;
        }

        for (int ind = 0; ind < items.size(); ind++) {
            // The method returns right after the removal, so the index shift caused by remove
            // never affects the loop.
            if (items.get(ind) instanceof Comment && comment.commentId == ((Comment)items.get(ind)).commentId) {
                items.remove(ind);
                notifyDataSetChanged();
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the commentId of the last comment, or 0 when the list holds no comment.
     */
    public long getLastCommentId() {
        if (items != null && items.size() > 0) {
            // Scanning from the end skips a trailing LastPageTip. Example: [c(id 7), c(id 9), tip]
            // returns 9.
            for (int ind = items.size() - 1; ind >= 0; ind--) {
                if (items.get(ind) instanceof Comment) {
                    return ((Comment)items.get(ind)).commentId;
                }
            }
            // The literal 00 is the integer zero, reached when only non-comment items exist.
            return 00;
        } else {
            return 00;
        }
    }

    /**
     * Holder for a comment row; the annotated fields are filled by the matching _ViewBinding class
     * when the constructor calls ButterKnife.bind.
     */
    static class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlRecycleBody)
        RelativeLayout rlRecycleBody;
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
        @BindView(R.id.llItemLine)
        LinearLayout llItemLine;
        @BindView(R.id.llLike)
        LinearLayout llLike;
        @BindView(R.id.imgLike)
        ImageView imgLike;
        @BindView(R.id.llReplyItem)
        LinearLayout llReplyItem;
        @BindView(R.id.tvReplyMessage)
        TextView tvReplyMessage;

        public BodyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    static class LastPageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLastPageTip)
        TextView tvLastPageTip;

        public LastPageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Actions a comment row can raise, each with the Comment it concerns; the adapter keeps one
     * instance in listener.
     */
    public interface CommentActionListener {
        public void onBodyClick(Comment comment);
        public void onReplyClick(Comment comment);
        public void onLikeClick(Comment comment);
        public void onDeleteClick(Comment comment);
    }
}
