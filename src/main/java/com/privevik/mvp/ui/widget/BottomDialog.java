/*
 * Sets up a dialog window with no title around the given view, pinned to the bottom, full width,
 * as tall as its content and with a transparent background.
 */
package com.privevik.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog that shows the given view across the bottom of the screen.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, View contentView, boolean cancelOnTouchOutside) {
        super(context);
        // The title feature has to be requested before setContentView adds content, or the
        // platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        // A transparent window background lets the content view's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
