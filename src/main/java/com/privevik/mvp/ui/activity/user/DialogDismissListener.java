/*
 * Shared, stateless dialog button listener: it reports the click to VdsAgent and then dismisses
 * the dialog, whichever button was pressed, so INSTANCE can serve any dialog.
 */
package com.privevik.mvp.ui.activity.user;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DialogDismissListener implements DialogInterface.OnClickListener {
  public static final DialogDismissListener INSTANCE = new DialogDismissListener();

  @Override
  @Instrumented
  public final void onClick(DialogInterface dialog, int which) {
    VdsAgent.onClick(this, dialog, which);
    dialog.dismiss();
  }
}
