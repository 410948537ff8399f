/*
 * Looks up ChapterViewHolder's three views in the row view and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.privevik.mvp.ui.adapter.comic.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ChapterViewHolder_ViewBinding implements Unbinder {
  private ChapterViewHolder target;

  public ChapterViewHolder_ViewBinding(ChapterViewHolder target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing, and the typed form also throws if the view
    // is not a TextView. A layout lacking any of these ids therefore fails at binding time, not
    // later in setData.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.imgLock = Utils.findRequiredView(source, R.id.imgLock, "field 'imgLock'");
  }

  @Override
  public void unbind() {
    ChapterViewHolder target = this.target;
    // Calling unbind a second time throws. target is set to null before the fields are cleared, so
    // any repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUpdateTime = null;
    target.imgLock = null;
  }
}
