/*
 * Dialog button listener bound to one ProfileActivity: after reporting the click to VdsAgent it
 * dismisses the dialog and then calls the activity's callSuperOnBackPressed.
 */
package com.privevik.mvp.ui.activity.user;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ProfileLogoutListener implements DialogInterface.OnClickListener {
  final ProfileActivity activity;

  ProfileLogoutListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  @Instrumented
  public final void onClick(DialogInterface dialog, int which) {
    VdsAgent.onClick(this, dialog, which);
    ProfileActivity instance = activity;
    {
      // Dismissing first closes the dialog before the activity runs its back-press handling.
      dialog.dismiss();
      activity.callSuperOnBackPressed();
    }
  }
}
