/*
 * Shows a list of mixed rows in a RecyclerView and picks a layout for each row from the runtime
 * class of its item. getItemViewType maps each item to a code, onCreateViewHolder inflates the
 * layout for that code, and onBindViewHolder fills the views. Messages about a comment get the
 * sender's avatar, name and time, a reply or like line, the comment text with its comic and
 * chapter, and click listeners built from this adapter and the message. Last-page tips show their
 * text, and other rows get a layout with nothing bound. The list comes from the constructor,
 * setItems extends or replaces it, and getLastMessageId reads the last row's id.
 */
package com.privevik.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.privevik.mvp.model.entity.LastPageTip;
import com.privevik.mvp.model.entity.Message;

import java.util.ArrayList;
import java.util.List;

public class MyMessageRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list, so from then on the
     * adapter and the caller share one list. If null is passed, getItemCount reports 0.
     */
    private List<T> items = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    MessageActionListener listener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * The parameter is a raw List, so element types are not checked here. With clear false the new
     * items are appended, so 20 shown plus 20 loaded gives 40 rows. Because the list is the
     * caller's, clearing and adding change that same list. notifyDataSetChanged redraws every row,
     * not only the new ones.
     */
    public void setItems(boolean clear, List items) {
        if (clear) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    // 2: message about a comment, 4: last-page tip, 3: anything else
    @Override
    public int getItemViewType(int position) {
        // The checks go by runtime class. A Message whose isAboutComment is false falls through to
        // 3, the layout that binds nothing.
        if (items.get(position) instanceof Message) {
            if (((Message) items.get(position)).isAboutComment()) {
                return 2;
            }
        } else if (items.get(position) instanceof LastPageTip) {
            return 4;
        }
        return 3;
    }

    public MyMessageRecycleViewAdapter(Context ctx, List<T> items, MessageActionListener listener) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.items = items;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate calls pass attachToRoot false because RecyclerView attaches the row itself.
        // Type 4 reuses the LastPageViewHolder declared in MyCommentsRecycleViewAdapter.
        switch (viewType) {
            case 2:
                View itemView = this.inflater.inflate(R.layout.message_recycle_body, parent, false);

                return new BodyViewHolder(itemView);
            case 3:
                View itemView2 = this.inflater.inflate(R.layout.message_no_type_recycle_body, parent, false);

                return new NoTypeViewHolder(itemView2);
            case 4:
                View itemView4 = this.inflater.inflate(R.layout.last_page_tip_recycle_body, parent, false);
                return new MyCommentsRecycleViewAdapter.LastPageViewHolder(itemView4);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class rather than by view type. Each branch casts the item at this
        // position to the class that getItemViewType matched for it.
        if (holder instanceof BodyViewHolder) {

            final Message message = (Message) items.get(position);

            // The avatar loads through GlideArms. It shows the default header drawable until it
            // loads, then fades in and is cropped to a circle.
            com.jess.arms.http.imageloader.glide.GlideRequest headerRequest = com.jess.arms.http.imageloader.glide.GlideArms.with(this.context).load(message.otherUserInfo.accountHeadUrl);
            headerRequest.placeholder(R.drawable.icon_header_default);
            headerRequest.transition(GenericTransitionOptions.with(R.anim.fade_in)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((BodyViewHolder) holder).imgIcon);
            ((BodyViewHolder) holder).tvUserName.setText(message.otherUserInfo.nickName);
            ((BodyViewHolder) holder).tvMessageTime.setText(FormatUtils.formatDateTime(message.getMessageTime()));
            // Rows are recycled, so the like branch must hide tvRepliedMessage, or a row once
            // bound to a reply would keep the old reply text. A message that is neither reply nor
            // like leaves the intro and reply views as the previous binding set them.
            if (message.isMessageTypeReply()) {
                ((BodyViewHolder) holder).tvMessageIntro.setText(R.string.STRID_has_replied_your_comment);
                ((BodyViewHolder) holder).tvRepliedMessage.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).tvRepliedMessage.setText(message.replyMessage);
            } else if (message.isMessageTypeLike()) {
                ((BodyViewHolder) holder).tvMessageIntro.setText(R.string.STRID_has_liked_your_comment);
                ((BodyViewHolder) holder).tvRepliedMessage.setVisibility(View.GONE);
            }
            ((BodyViewHolder) holder).tvCommentContent.setText(message.comment.message);
            ((BodyViewHolder) holder).tvCommentComicChapter.setVisibility(View.VISIBLE);
            ((BodyViewHolder) holder).tvCommentComicChapter.setText(this.context.getString(R.string.STRID_comment_comic_chapter, new Object[]{message.comment.comicName, message.comment.chapterName}));

            ((BodyViewHolder) holder).tvCommentComicChapter.setOnClickListener(new MyMessageCommentClickListener(this, message));

            ((BodyViewHolder) holder).rlRecycleBody.setOnClickListener(new MyMessageClickListener(this, message));

        } else if (holder instanceof NoTypeViewHolder) {
        } else if (holder instanceof MyCommentsRecycleViewAdapter.LastPageViewHolder) {
            ((MyCommentsRecycleViewAdapter.LastPageViewHolder) holder).tvLastPageTip.setText(((LastPageTip) items.get(position)).lastPageTip);
        }
    }


    /**
     * The fields are filled by ButterKnife.bind through
     * MyMessageRecycleViewAdapter$BodyViewHolder_ViewBinding. Their ids must exist in
     * message_recycle_body.
     */
    static class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlRecycleBody)
        RelativeLayout rlRecycleBody;

        @BindView(R.id.imgHeader)
        ImageView imgIcon;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvMessageTime)
        TextView tvMessageTime;
        @BindView(R.id.tvMessageIntro)
        TextView tvMessageIntro;
        @BindView(R.id.tvRepliedMessage)
        TextView tvRepliedMessage;
        @BindView(R.id.tvCommentContent)
        TextView tvCommentContent;
        @BindView(R.id.tvCommentComicChapter)
        TextView tvCommentComicChapter;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * This holder declares no bound fields, so the bind call has nothing to fill. onBindViewHolder
     * leaves these rows as inflated.
     */
    static class NoTypeViewHolder extends RecyclerView.ViewHolder {

        public NoTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the comment or message of a tapped row.
     */
    public interface MessageActionListener {
        void onCommentClick(Comment comment);

        void onMessageClick(Message message);
    }

    /**
     * If the last item is not a Message, for example a LastPageTip at the end of the list, the
     * cast throws and the catch returns 0. That is the same result as an empty or null list.
     */
    public int getLastMessageId() {
        try {
            return (this.items == null || this.items.size() <= 0) ? 0 : ((Message) this.items.get(this.items.size() - 1)).messageId;
        } catch (Exception e) {
            return 0;
        }
    }
}
