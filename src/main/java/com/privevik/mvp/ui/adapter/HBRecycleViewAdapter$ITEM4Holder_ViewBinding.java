/*
 * Unbinder for an ITEM4Holder that resolves six views by id in its constructor and stores them on
 * the holder: four comic slot containers, the group icon and the group name.
 * Utils.findRequiredViewAsType throws when an id is absent or has another type, and its message
 * names the quoted field, so the row layout must contain all six. Calling unbind clears the same
 * six references.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class HBRecycleViewAdapter$ITEM4Holder_ViewBinding implements Unbinder {
    private HBRecycleViewAdapter.ITEM4Holder target;

    public HBRecycleViewAdapter$ITEM4Holder_ViewBinding(HBRecycleViewAdapter.ITEM4Holder target, View source) {
        this.target = target;

        target.llComicItem0 = Utils.findRequiredViewAsType(source, R.id.llComicItem0, "field 'llComicItem0'", LinearLayout.class);
        target.llComicItem1 = Utils.findRequiredViewAsType(source, R.id.llComicItem1, "field 'llComicItem1'", LinearLayout.class);
        target.llComicItem2 = Utils.findRequiredViewAsType(source, R.id.llComicItem2, "field 'llComicItem2'", LinearLayout.class);
        target.llComicItem3 = Utils.findRequiredViewAsType(source, R.id.llComicItem3, "field 'llComicItem3'", LinearLayout.class);
        target.imgComicGroup = Utils.findRequiredViewAsType(source, R.id.imgComicGroup, "field 'imgComicGroup'", ImageView.class);
        target.comicGroupName = Utils.findRequiredViewAsType(source, R.id.comicGroupName, "field 'comicGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        HBRecycleViewAdapter.ITEM4Holder target = this.target;
        // unbind works only once: the first call nulls target, so a second call reaches this check
        // and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the loop of nulls marks this binding as spent, while the local
        // copy is still used to reach the holder's fields.
        this.target = null;

        target.llComicItem0 = null;
        target.llComicItem1 = null;
        target.llComicItem2 = null;
        target.llComicItem3 = null;
        target.imgComicGroup = null;
        target.comicGroupName = null;
    }
}
