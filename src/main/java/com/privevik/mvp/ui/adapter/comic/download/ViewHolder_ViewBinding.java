/*
 * Assigns the download ViewHolder's tvChapter from the row view on construction, throwing if the
 * id is missing or is not a TextView, and sets it to null on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.privevik.mvp.ui.adapter.comic.download;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapter = null;
  }
}
