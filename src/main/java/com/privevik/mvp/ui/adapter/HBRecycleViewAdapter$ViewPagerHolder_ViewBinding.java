/*
 * Binds the six views a ViewPagerHolder uses: the ViewPager, the RelativeLayout around it, the
 * group icon and group name, and two text views that show one comic's title and its last-read
 * line. Each id is resolved from the source view in the constructor. unbind clears all six once
 * and throws if it is called again.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class HBRecycleViewAdapter$ViewPagerHolder_ViewBinding implements Unbinder {
    private HBRecycleViewAdapter.ViewPagerHolder target;

    public HBRecycleViewAdapter$ViewPagerHolder_ViewBinding(HBRecycleViewAdapter.ViewPagerHolder target, View source) {
        this.target = target;

        // onBindViewPager gives viewPagerReading its adapter and framePager its touch listener, so
        // both must exist in the pager layout.
        target.viewPagerReading = Utils.findRequiredViewAsType(source, R.id.viewPagerReading, "field 'viewPagerReading'", ViewPager.class);
        target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", RelativeLayout.class);
        target.imgComicGroup = Utils.findRequiredViewAsType(source, R.id.imgComicGroup, "field 'imgComicGroup'", ImageView.class);
        target.comicGroupName = Utils.findRequiredViewAsType(source, R.id.comicGroupName, "field 'comicGroupName'", TextView.class);
        target.tvComicName = Utils.findRequiredViewAsType(source, R.id.tvComicName, "field 'tvComicName'", TextView.class);
        target.tvComicLastRead = Utils.findRequiredViewAsType(source, R.id.tvComicLastRead, "field 'tvComicLastRead'", TextView.class);
    }

    @Override
    public void unbind() {
        HBRecycleViewAdapter.ViewPagerHolder target = this.target;
        // target doubles as the bound flag: it is non-null until the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerReading = null;
        target.framePager = null;
        target.imgComicGroup = null;
        target.comicGroupName = null;
        target.tvComicName = null;
        target.tvComicLastRead = null;
    }
}
