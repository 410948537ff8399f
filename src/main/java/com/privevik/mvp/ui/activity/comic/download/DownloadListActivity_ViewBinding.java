/*
 * Connects a DownloadListActivity to its views. The constructor finds each required view under the
 * given root, stores it in the activity's fields and gives four of them click listeners. Those
 * four clickable views are also kept in this binding, so unbind can remove their listeners after
 * it has cleared the activity's fields. unbind can run only once, because it nulls the target at
 * its start.
 */
package com.privevik.mvp.ui.activity.comic.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

/**
 * Binds the DownloadListActivity views; the toggle, edit, select-all and delete views each get a
 * listener that forwards to onClickView.
 */
public class DownloadListActivity_ViewBinding implements Unbinder {
  private DownloadListActivity target;

  private View pauseView;
  private View editView;
  private View allView;
  private View deleteView;

  public DownloadListActivity_ViewBinding(DownloadListActivity target) {
    // For an activity, the root searched for the ids is the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadListActivity_ViewBinding(final DownloadListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, with the given description, when the id is not under
    // source, so a layout that lacks any of these views cannot be bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'onClickView'");
    target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", TextView.class);
    // The clickable view is kept here so unbind can still detach its listener after the activity's
    // field has been nulled.
    pauseView = view;
    view.setOnClickListener(new DownloadListClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onClickView'");
    target.imgEdit = view;
    editView = view;
    view.setOnClickListener(new DownloadListClickListener2(this, target));
    target.layoutDeletePanel = Utils.findRequiredView(source, R.id.layoutDeletePanel, "field 'layoutDeletePanel'");
    view = Utils.findRequiredView(source, R.id.layoutAll, "field 'layoutAll' and method 'onClickView'");
    target.layoutAll = view;
    allView = view;
    view.setOnClickListener(new DownloadListClickListener3(this, target));
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDelete, "field 'layoutDelete' and method 'onClickView'");
    target.layoutDelete = view;
    deleteView = view;
    view.setOnClickListener(new DownloadListClickListener4(this, target));
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.tvStorageInfo = Utils.findRequiredViewAsType(source, R.id.tvStorageInfo, "field 'tvStorageInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadListActivity target = this.target;
    // A second call finds target null and throws, so each binding is unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnPause = null;
    target.imgEdit = null;
    target.layoutDeletePanel = null;
    target.layoutAll = null;
    target.tvAll = null;
    target.layoutDelete = null;
    target.tvDelete = null;
    target.tvStorageInfo = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // with this binding and the activity.
    pauseView.setOnClickListener(null);
    pauseView = null;
    editView.setOnClickListener(null);
    editView = null;
    allView.setOnClickListener(null);
    allView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
