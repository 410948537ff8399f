/*
 * DialogFragment that shows an AlertDialog from a builder created in the constructor. One of the
 * configure methods must run before show, because onCreateDialog only calls builder.create(). A
 * title of -1 gives an empty title, and both configure methods return this for chaining.
 */
package com.privevik.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.privevik.mobile.R;

public class MTDialog extends DialogFragment {
    private AlertDialog.Builder builder;

    public MTDialog(Context context) {
        builder = new AlertDialog.Builder(context, R.style.Dialog);
    }

    /**
     * Used when the system makes the fragment again from saved state (a restored process); the
     * builder and its listeners are gone then, so the dialog closes in onCreate.
     */
    public MTDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Turning showsDialog off keeps the fragment from calling onCreateDialog, which would
            // dereference the null builder.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    public MTDialog configureTwoButtons(int title, int message, int leftBtn, int rightBtn, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rigthListener, boolean cancelable) {
        if (title == -1)
            builder.setTitle("");
        else
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(leftBtn, leftListener);
        builder.setPositiveButton(rightBtn, rigthListener);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(cancelable);
        // cancelable goes to both the builder and the fragment, because the DialogFragment applies
        // its own cancelable flag to the dialog it shows.
        setCancelable(cancelable);
        return this;
    }

    public MTDialog configureOneButton(int title, int message, int btn, DialogInterface.OnClickListener btnListener, boolean cancelable) {
        if (title == -1)
            builder.setTitle("");
        else
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btn, btnListener);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setCancelable(cancelable);
        setCancelable(cancelable);
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder.create();
    }

}
