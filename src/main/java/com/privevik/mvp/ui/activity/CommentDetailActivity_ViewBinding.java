/*
 * Connects CommentDetailActivity's annotated fields to views in the inflated layout and
 * disconnects them again. The constructor looks up each required view by id, failing with the
 * quoted field description if one is missing, and routes send-button clicks through
 * CommentDetailClickListener; unbind reverses all of this.
 */
package com.privevik.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.privevik.mobile.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    private View sendCommentView;

    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onClick'");
        target.btnSendComment = Utils.castView(view, R.id.btnSendComment, "field 'btnSendComment'", Button.class);
        // Kept so unbind can remove the click listener it set here.
        sendCommentView = view;
        view.setOnClickListener(new CommentDetailClickListener(this, target));
        target.edtInputComment = Utils.findRequiredViewAsType(source, R.id.edtInputComment, "field 'edtInputComment'", EditText.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSendComment = null;
        target.edtInputComment = null;
        target.swipeToLoadLayout = null;
        target.swipe_target = null;

        sendCommentView.setOnClickListener(null);
        sendCommentView = null;
    }
}
