/*
 * Stateless dialog button listener that reports the click to VdsAgent and then dismisses the
 * dialog, whatever button was pressed.
 */
package com.privevik.mvp.ui.fragment.bookstore;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    @Instrumented
    public final void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        dialog.dismiss();
    }
}
