/*
 * Click handler on the comic detail screen that opens comments through the activity's presenter.
 */
package com.privevik.mvp.ui.activity.comic.detail;

import android.view.View;

import com.privevik.mvp.presenter.comic.ComicDetailPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ComicDetailClickListener implements View.OnClickListener {
   final ComicDetailActivity activity;

   ComicDetailClickListener(ComicDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   @Instrumented
   public final void onClick(View view) {
      // The click is reported to VdsAgent before any other work.
      VdsAgent.onClick(this, view);
      ComicDetailPresenter presenter = this.activity.mPresenter;
      // If the presenter is not yet set, the click is ignored rather than throwing.
      if (presenter != null) {
         presenter.openComments();
      }

   }
}
