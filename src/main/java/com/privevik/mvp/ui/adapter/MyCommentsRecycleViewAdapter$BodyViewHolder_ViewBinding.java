/*
 * Populates the fourteen view fields of a comment-row holder from its item view and clears them on
 * unbind. ButterKnife reaches this class from the holder's constructor through the nested class's
 * binary name, and each field must be found with the stated type or construction fails.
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

public class MyCommentsRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private MyCommentsRecycleViewAdapter.BodyViewHolder target;

  /**
   * The source is the row's inflated view; every lookup is required, so the row layout must
   * contain all fourteen ids.
   */
  public MyCommentsRecycleViewAdapter$BodyViewHolder_ViewBinding(MyCommentsRecycleViewAdapter.BodyViewHolder target,
                                                                 View source) {
    this.target = target;

    target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
    // The imgIcon field reads the view with id imgHeader, so renaming either the field or the id
    // means checking the other as well.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgIcon'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
    target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tvCommentLikeCount, "field 'tvCommentLikeCount'", TextView.class);
    target.tvCommentReplyCount = Utils.findRequiredViewAsType(source, R.id.tvCommentReplyCount, "field 'tvCommentReplyCount'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.llItemLine = Utils.findRequiredViewAsType(source, R.id.llItemLine, "field 'llItemLine'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.llReplyItem = Utils.findRequiredViewAsType(source, R.id.llReplyItem, "field 'llReplyItem'", LinearLayout.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // Resolved last; the adapter shows this view on every comment row, filled with the comic and
    // chapter names.
    target.tvCommentComicChapter = Utils.findRequiredViewAsType(source, R.id.tvCommentComicChapter, "field 'tvCommentComicChapter'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentsRecycleViewAdapter.BodyViewHolder target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.rlRecycleBody = null;
    target.imgIcon = null;
    target.tvCommentContent = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentLikeCount = null;
    target.tvCommentReplyCount = null;
    target.llDelete = null;
    target.llItemLine = null;
    target.llLike = null;
    target.imgLike = null;
    target.llReplyItem = null;
    target.tvReplyMessage = null;
    target.tvCommentComicChapter = null;
  }
}
