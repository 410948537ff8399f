/*
 * Connects CommentsActivity's six annotated view fields to the inflated layout and clears them
 * again on unbind. The constructor looks up each required view by id, failing with the quoted
 * field description if one is missing. It gives the send button and both sort tabs their own click
 * listener classes. Those three views are also kept in fields, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    /**
     * Held only so unbind can reach the views whose listeners were set in the constructor.
     */
    private View sendCommentView;
    private View hottestView;
    private View latestView;

    public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onClick'");
        target.btnSendComment = Utils.castView(view, R.id.btnSendComment, "field 'btnSendComment'", Button.class);
        sendCommentView = view;
        view.setOnClickListener(new CommentsBindingClickListener(this, target));
        target.edtInputComment = Utils.findRequiredViewAsType(source, R.id.edtInputComment, "field 'edtInputComment'", EditText.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
        // The local view is reused for each clickable lookup, so each one is copied into its own
        // field before the next assignment overwrites it.
        view = Utils.findRequiredView(source, R.id.tvHottest, "field 'tvHottest' and method 'onClick'");
        target.tvHottest = Utils.castView(view, R.id.tvHottest, "field 'tvHottest'", TextView.class);
        hottestView = view;
        view.setOnClickListener(new CommentsBindingSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvLatest, "field 'tvLatest' and method 'onClick'");
        target.tvLatest = Utils.castView(view, R.id.tvLatest, "field 'tvLatest'", TextView.class);
        latestView = view;
        view.setOnClickListener(new CommentsBindingThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        CommentsActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSendComment = null;
        target.edtInputComment = null;
        target.swipeToLoadLayout = null;
        target.swipe_target = null;
        target.tvHottest = null;
        target.tvLatest = null;

        sendCommentView.setOnClickListener(null);
        sendCommentView = null;
        hottestView.setOnClickListener(null);
        hottestView = null;
        latestView.setOnClickListener(null);
        latestView = null;
    }
}
