/*
 * Binds the three views of a ScrollViewHolder by id: the LinearLayout that receives one card per
 * comic, the group icon and the group name. unbind drops all three references. It may run only
 * once, since it nulls target and throws on a repeat call.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class HBRecycleViewAdapter$ScrollViewHolder_ViewBinding implements Unbinder {
    private HBRecycleViewAdapter.ScrollViewHolder target;

    public HBRecycleViewAdapter$ScrollViewHolder_ViewBinding(HBRecycleViewAdapter.ScrollViewHolder target, View source) {
        this.target = target;

        // onBindScrollView empties this container and refills it on each bind.
        target.llScrollView = Utils.findRequiredViewAsType(source, R.id.llScrollView, "field 'llScrollView'", LinearLayout.class);
        target.imgComicGroup = Utils.findRequiredViewAsType(source, R.id.imgComicGroup, "field 'imgComicGroup'", ImageView.class);
        target.comicGroupName = Utils.findRequiredViewAsType(source, R.id.comicGroupName, "field 'comicGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        HBRecycleViewAdapter.ScrollViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llScrollView = null;
        target.imgComicGroup = null;
        target.comicGroupName = null;
    }
}
