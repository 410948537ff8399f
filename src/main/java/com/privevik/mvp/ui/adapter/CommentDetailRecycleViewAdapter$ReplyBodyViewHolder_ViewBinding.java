/*
 * Finds each view of a reply row in the inflated item view and stores it in the matching field of
 * ReplyBodyViewHolder, then clears those fields on unbind. It covers the same views as the
 * comment-row binding, except that imgReplay and llItemLine take the place of llAllReply. The
 * adapter inflates both holders from comment_recycle_body, so that one layout must carry every id
 * that either binding requires, or this constructor throws when a lookup fails. unbind may be
 * called only once, and after it the holder's fields are null.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class CommentDetailRecycleViewAdapter$ReplyBodyViewHolder_ViewBinding implements Unbinder {
  private CommentDetailRecycleViewAdapter.ReplyBodyViewHolder target;

  public CommentDetailRecycleViewAdapter$ReplyBodyViewHolder_ViewBinding(
      CommentDetailRecycleViewAdapter.ReplyBodyViewHolder target, View source) {
    this.target = target;

    target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
    // As in the comment-row binding, R.id.imgHeader fills the field named imgIcon.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgIcon'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tvCommentLikeCount, "field 'tvCommentLikeCount'", TextView.class);
    target.tvCommentReplyCount = Utils.findRequiredViewAsType(source, R.id.tvCommentReplyCount, "field 'tvCommentReplyCount'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    // These two views are required here because the reply bind step hides imgReplay and shows
    // llItemLine.
    target.imgReplay = Utils.findRequiredViewAsType(source, R.id.imgReplay, "field 'imgReplay'", ImageView.class);
    target.llItemLine = Utils.findRequiredViewAsType(source, R.id.llItemLine, "field 'llItemLine'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentDetailRecycleViewAdapter.ReplyBodyViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecycleBody = null;
    target.imgIcon = null;
    target.tvCommentContent = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentLikeCount = null;
    target.tvCommentReplyCount = null;
    target.llDelete = null;
    target.imgReplay = null;
    target.llItemLine = null;
    target.llLike = null;
    target.imgLike = null;
  }
}
