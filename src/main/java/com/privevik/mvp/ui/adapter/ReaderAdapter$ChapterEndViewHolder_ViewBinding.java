/*
 * Butter Knife binding for the reader's chapter-end row: the constructor finds the ten views the
 * holder needs by id in the inflated layout and assigns them to its package-visible fields, and
 * unbind sets each of them back to null.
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

public class ReaderAdapter$ChapterEndViewHolder_ViewBinding implements Unbinder {
  private ReaderAdapter.ChapterEndViewHolder target;

  public ReaderAdapter$ChapterEndViewHolder_ViewBinding(ReaderAdapter.ChapterEndViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.llChapterEnd = Utils.findRequiredViewAsType(source, R.id.llChapterEnd, "field 'llChapterEnd'", LinearLayout.class);
    target.llJoinUs = Utils.findRequiredViewAsType(source, R.id.llJoinUs, "field 'llJoinUs'", RelativeLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.tvMoreComments = Utils.findRequiredViewAsType(source, R.id.tvMoreComments, "field 'tvMoreComments'", TextView.class);
    target.llHotCommnets = Utils.findRequiredViewAsType(source, R.id.llHotCommnets, "field 'llHotCommnets'", LinearLayout.class);
    target.llEmptyComment = Utils.findRequiredViewAsType(source, R.id.llEmptyComment, "field 'llEmptyComment'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.rlLastUpdate = Utils.findRequiredViewAsType(source, R.id.rlLastUpdate, "field 'rlLastUpdate'", RelativeLayout.class);
    target.tvSendNotification = Utils.findRequiredViewAsType(source, R.id.tvSendNotification, "field 'tvSendNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    ReaderAdapter.ChapterEndViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChapterEnd = null;
    target.llJoinUs = null;
    target.llLike = null;
    target.llShare = null;
    target.tvMoreComments = null;
    target.llHotCommnets = null;
    target.llEmptyComment = null;
    target.imgLike = null;
    target.rlLastUpdate = null;
    target.tvSendNotification = null;
  }
}
