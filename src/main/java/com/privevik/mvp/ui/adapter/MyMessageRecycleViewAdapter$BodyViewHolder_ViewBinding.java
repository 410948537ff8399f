/*
 * Finds each child view of one message row by resource id, stores it in the matching field of a
 * BodyViewHolder, and clears those fields again on unbind. The constructor fills the eight fields,
 * and unbind empties them and can succeed only once per binding.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class MyMessageRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private MyMessageRecycleViewAdapter.BodyViewHolder target;

    /**
     * Utils.findRequiredViewAsType throws if an id is absent from the row layout or names a view
     * of another class, so message_recycle_body must contain all eight views. Note that imgIcon is
     * taken from the imgHeader id.
     */
    public MyMessageRecycleViewAdapter$BodyViewHolder_ViewBinding(MyMessageRecycleViewAdapter.BodyViewHolder target, View source) {
        this.target = target;
        target.rlRecycleBody = Utils.findRequiredViewAsType(source, R.id.rlRecycleBody, "field 'rlRecycleBody'", RelativeLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
        target.tvMessageIntro = Utils.findRequiredViewAsType(source, R.id.tvMessageIntro, "field 'tvMessageIntro'", TextView.class);
        target.tvRepliedMessage = Utils.findRequiredViewAsType(source, R.id.tvRepliedMessage, "field 'tvRepliedMessage'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
        target.tvCommentComicChapter = Utils.findRequiredViewAsType(source, R.id.tvCommentComicChapter, "field 'tvCommentComicChapter'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMessageRecycleViewAdapter.BodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target first marks this binding as spent, so a second unbind call
        // reaches the throw above instead of clearing a holder twice.
        this.target = null;
        target.rlRecycleBody = null;
        target.imgIcon = null;
        target.tvUserName = null;
        target.tvMessageTime = null;
        target.tvMessageIntro = null;
        target.tvRepliedMessage = null;
        target.tvCommentContent = null;
        target.tvCommentComicChapter = null;
    }
}
