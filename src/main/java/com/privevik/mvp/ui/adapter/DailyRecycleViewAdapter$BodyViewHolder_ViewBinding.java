/*
 * Fills the five view fields of a daily comic row holder by id from its layout, and nulls them on
 * unbind. Each lookup is required, so a missing view or a wrong view type raises an exception that
 * names the field. unbind clears the target first, so it can run only once per binding.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class DailyRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private DailyRecycleViewAdapter.BodyViewHolder target;

    public DailyRecycleViewAdapter$BodyViewHolder_ViewBinding(DailyRecycleViewAdapter.BodyViewHolder target, View source) {
        this.target = target;

        target.imgComicPoster = Utils.findRequiredViewAsType(source, R.id.imgComicPoster, "field 'imgComicPoster'", ImageView.class);
        // The llRecycleViewItem field is typed as a RelativeLayout, so the view with that id in
        // the layout must be one.
        target.llRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.llRecycleViewItem, "field 'llRecycleViewItem'", RelativeLayout.class);
        target.tvComicName = Utils.findRequiredViewAsType(source, R.id.tvComicName, "field 'tvComicName'", TextView.class);
        target.tvComicTags = Utils.findRequiredViewAsType(source, R.id.tvComicTags, "field 'tvComicTags'", TextView.class);
        target.tvlastChapter = Utils.findRequiredViewAsType(source, R.id.tvlastChapter, "field 'tvlastChapter'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyRecycleViewAdapter.BodyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind fails at the null check above.
        this.target = null;

        target.imgComicPoster = null;
        target.llRecycleViewItem = null;
        target.tvComicName = null;
        target.tvComicTags = null;
        target.tvlastChapter = null;
    }
}
