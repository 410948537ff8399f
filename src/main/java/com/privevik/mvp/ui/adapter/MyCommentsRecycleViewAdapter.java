/*
 * Shows a user's comments in a RecyclerView from a mixed list in which LastPageTip items become a
 * closing tip row and every other item is treated as a Comment. Comment rows show the avatar,
 * text, time, like and reply counts, an optional first reply and the comic and chapter, and wire
 * click listeners that carry the adapter and that row's comment. refreshData, likeComment and
 * removeComment change the list in place and then redraw every row.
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

public class MyCommentsRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * View type for comment rows: every item that is not a LastPageTip.
	 */
	private static final int TYPE_CHARGE_ITEM = 2;
	private static final int TYPE_LAST_PAGE_TIP = 3;

	private Context context;
	CommentsRecycleViewAdapter.CommentActionListener listener;
	private LayoutInflater inflater;
	/**
	 * Replaced by the caller's list in the constructor, so both sides share one list and see each
	 * other's changes.
	 */
	private List<T> comments = new ArrayList();

	public MyCommentsRecycleViewAdapter(Context context, List<T> list, CommentsRecycleViewAdapter.CommentActionListener listener) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.comments = list;
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return comments != null ? comments.size() : 0;
	}

	/**
	 * With isRefresh the list is emptied first, otherwise the page is appended: 10 existing items
	 * plus 10 new give 10 rows on refresh and 20 otherwise.
	 */
	public void refreshData(boolean isRefresh, List data) {
		if (isRefresh) {
			comments.clear();
		}
		comments.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Marks the first Comment matching by isEquals as liked, adds one to its count and redraws;
	 * returns false when none matches. Each call adds one again.
	 */
	public boolean likeComment(Comment comment) {

		boolean result = false;
		for (int i = 0; i < comments.size(); i++) {
			T t = comments.get(i);
			if (t instanceof Comment) {
				Comment item = (Comment) t;
				if (item.isEquals(comment)) {
					item.isLiked = true;
					item.likeCount++;
					notifyDataSetChanged();
					result = true;
					break;
				}
			}
		}
		return result;
	}


	@Override
	public int getItemViewType(int position) {

		T t = comments.get(position);
		if (t instanceof LastPageTip) {
			return TYPE_LAST_PAGE_TIP;
		}
		return TYPE_CHARGE_ITEM;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Stays null only for a view type that getItemViewType never returns.
		RecyclerView.ViewHolder holder = null;
		switch (viewType) {
			case TYPE_CHARGE_ITEM:
				holder = new BodyViewHolder(inflater.inflate(R.layout.comment_recycle_body, parent, false));
				break;
			case TYPE_LAST_PAGE_TIP:
				holder = new LastPageViewHolder(inflater.inflate(R.layout.last_page_tip_recycle_body, parent, false));
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof BodyViewHolder) {
			// Body holders come only from non-tip items, so those items must be Comment objects
			// for this cast.
			final Comment comment = (Comment) comments.get(position);
			BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
			// The avatar shows a default icon until it loads, then fades in cropped to a circle.
			com.jess.arms.http.imageloader.glide.GlideRequest request = com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(comment.userInfo.accountHeadUrl);
			// default header icon
			request.placeholder(R.drawable.icon_header_default);
			request.transition(GenericTransitionOptions.with(R.anim.fade_in)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(bodyViewHolder.imgIcon);
			bodyViewHolder.tvCommentContent.setText(comment.message);
			bodyViewHolder.tvUserName.setText(comment.userInfo.nickName);
			bodyViewHolder.tvCommentTime.setText(FormatUtils.formatDateDash(comment.getCommentTime()));
			bodyViewHolder.tvCommentLikeCount.setText(comment.likeCount + "");
			bodyViewHolder.tvCommentReplyCount.setText(comment.replyCount + "");
			// Without a reply the old text stays, but the reply area is hidden further down, so a
			// recycled holder never shows it.
			if (comment.haveReplyItem()) {
				CommentReply commentReply = comment.getFirstReply();
				String replyMessage = commentReply.userInfo.nickName + ": ";
				String msg = replyMessage + commentReply.message;
				SpannableString spannableString = new SpannableString(msg);
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.black));
				// The span covers the name plus the colon and space: name "Ann" and message "hi"
				// give "Ann: hi", with positions 0 to 5 drawn black.
				spannableString.setSpan(foregroundColorSpan, 0, replyMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				bodyViewHolder.tvReplyMessage.setText(spannableString);
			}
			// Listeners are replaced on every bind so that a recycled holder acts on the comment
			// it now shows.
			bodyViewHolder.llDelete.setOnClickListener(new MyCommentsItemClickListener(MyCommentsRecycleViewAdapter.this, comment));
			bodyViewHolder.llLike.setOnClickListener(new MyCommentsLikeClickListener(MyCommentsRecycleViewAdapter.this, comment));
			bodyViewHolder.rlRecycleBody.setOnClickListener(new MyCommentsReplyClickListener(MyCommentsRecycleViewAdapter.this, comment));
			bodyViewHolder.imgLike.setBackgroundResource(comment.isLiked ? R.drawable.icon_laud_selected : R.drawable.icon_laud_unselected);
			bodyViewHolder.tvCommentLikeCount.setTextColor(comment.isLiked ? context.getResources().getColor(R.color.txt_light) :
					context.getResources().getColor(R.color.txt_black_40_1f));
			// The delete area appears only when isAccountMySelf returns true for this comment.
			bodyViewHolder.llDelete.setVisibility(comment.isAccountMySelf(context) ? View.VISIBLE : View.GONE);
			bodyViewHolder.llReplyItem.setVisibility(comment.haveReplyItem() ? View.VISIBLE : View.GONE);

			bodyViewHolder.llItemLine.setVisibility(View.VISIBLE);

			bodyViewHolder.tvCommentComicChapter.setVisibility(View.VISIBLE);
			// Formatted from a string resource with the comic name and the chapter name as its two
			// arguments.
			bodyViewHolder.tvCommentComicChapter.setText(context.getString(R.string.STRID_comment_comic_chapter, comment.comicName, comment.chapterName));
			bodyViewHolder.tvCommentComicChapter.setOnClickListener(new MyCommentsMoreClickListener(MyCommentsRecycleViewAdapter.this, comment));

		} else if (holder instanceof LastPageViewHolder) {
			LastPageViewHolder lastPageViewHolder = (LastPageViewHolder) holder;
			lastPageViewHolder.tvLastPageTip.setText(((LastPageTip) comments.get(position)).lastPageTip);
		}
	}

	/**
	 * Removes the first item whose commentId matches, redraws and returns true; returns false for
	 * a null or empty list or when nothing matches. Each item checked is cast to Comment.
	 */
	public boolean removeComment(Comment comment) {
		boolean result = false;
		if (comments != null && comments.size() > 0) {
			for (int i = 0; i < comments.size(); i++) {
				if (comment.commentId == ((Comment) comments.get(i)).commentId) {
					comments.remove(i);
					notifyDataSetChanged();
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Returns the final item cast to Comment, or null for a null or empty list.
	 */
	public Comment getLastComment() {
		if (comments != null && comments.size() > 0) {
			return (Comment) comments.get(comments.size() - 1);
		}
		return null;
	}



	/**
	 * ButterKnife fills these fields in the constructor through the matching _ViewBinding class.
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
		@BindView(R.id.tvCommentComicChapter)
		TextView tvCommentComicChapter;

		public BodyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder for the tip row; its single text view is bound the same way.
	 */
	static class LastPageViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvLastPageTip)
		TextView tvLastPageTip;

		public LastPageViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
