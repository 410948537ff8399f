/*
 * Finds each view of a top-level comment row in the inflated item view and stores it in the
 * matching field of CommentBodyViewHolder, then clears those fields again on unbind. The
 * constructor does all eleven lookups at once. Utils.findRequiredViewAsType throws if an id is
 * missing from the layout or names a view of another class. The holder is kept in a field so that
 * unbind can reach it, and unbind may run only once per binding.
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

public class CommentDetailRecycleViewAdapter$CommentBodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled in the constructor. unbind sets it to null, and that null is
   * how a second unbind is detected.
   */
  private CommentDetailRecycleViewAdapter.CommentBodyViewHolder target;

  public CommentDetailRecycleViewAdapter$CommentBodyViewHolder_ViewBinding(
      CommentDetailRecycleViewAdapter.CommentBodyViewHolder target, View source) {
    this.target = target;

    target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
    // The field is named imgIcon but is filled from R.id.imgHeader, so if either name changes this
    // mapping must change with it.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgIcon'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tvCommentLikeCount, "field 'tvCommentLikeCount'", TextView.class);
    target.tvCommentReplyCount = Utils.findRequiredViewAsType(source, R.id.tvCommentReplyCount, "field 'tvCommentReplyCount'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llAllReply = Utils.findRequiredViewAsType(source, R.id.llAllReply, "field 'llAllReply'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentDetailRecycleViewAdapter.CommentBodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer points into the row's view tree
    // once unbound.
    target.rlRecycleBody = null;
    target.imgIcon = null;
    target.tvCommentContent = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentLikeCount = null;
    target.tvCommentReplyCount = null;
    target.llDelete = null;
    target.llAllReply = null;
    target.llLike = null;
    target.imgLike = null;
  }
}
