/*
 * Fills the view fields of a comment row holder from its inflated layout and clears them again on
 * unbind. The constructor looks up each view by id inside the source view and stores it on the
 * holder, so the holder is usable as soon as it is built. unbind nulls the same fields, so it must
 * list exactly the fields the constructor set. One object serves one holder, and unbind may run
 * only once.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

/**
 * ButterKnife.bind on a BodyViewHolder finds and builds this class by its name, so the name must
 * match the holder's class.
 */
public class CommentsRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private CommentsRecycleViewAdapter.BodyViewHolder target;

    /**
     * Every lookup is required: a missing id or a view of another type raises an exception that
     * names the field, so the layout must hold all thirteen views.
     */
    public CommentsRecycleViewAdapter$BodyViewHolder_ViewBinding(CommentsRecycleViewAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
        // The field imgIcon takes the view with id imgHeader; the field name and the id differ.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgIcon'", ImageView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
        target.tvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tvCommentLikeCount, "field 'tvCommentLikeCount'", TextView.class);
        target.tvCommentReplyCount = Utils.findRequiredViewAsType(source, R.id.tvCommentReplyCount, "field 'tvCommentReplyCount'", TextView.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
        target.llItemLine = Utils.findRequiredViewAsType(source, R.id.llItemLine, "field 'llItemLine'", LinearLayout.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
        target.llReplyItem = Utils.findRequiredViewAsType(source, R.id.llReplyItem, "field 'llReplyItem'", LinearLayout.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentsRecycleViewAdapter.BodyViewHolder target = this.target;
        // A second unbind fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the holder is released even though the
        // field clearing comes after.
        this.target = null;

        target.rlRecycleBody = null;
        target.imgIcon = null;
        target.tvCommentContent = null;
        target.tvUserName = null;
        target.tvCommentTime = null;
        target.tvCommentLikeCount = null;
        target.tvCommentReplyCount = null;
        target.llDelete = null;
        target.llItemLine = null;
        target.llLike = null;
        target.imgLike = null;
        target.llReplyItem = null;
        target.tvReplyMessage = null;
    }
}
