/*
 * Binds the eight views of one ranking row into a RankRecycleViewAdapter.BodyViewHolder by
 * resource id, and releases them on unbind. Construction fills the fields, and unbind nulls them
 * and refuses to run a second time.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class RankRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private RankRecycleViewAdapter.BodyViewHolder target;

    /**
     * Each lookup throws if its id is absent from rank_body_recycle_item or refers to a view of a
     * different class. A holder is therefore only built from a layout that has all eight views.
     */
    public RankRecycleViewAdapter$BodyViewHolder_ViewBinding(RankRecycleViewAdapter.BodyViewHolder target, View source) {
        this.target = target;
        target.llRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.llRecycleViewItem, "field 'llRecycleViewItem'", RelativeLayout.class);
        target.imgComicPoster = Utils.findRequiredViewAsType(source, R.id.imgComicPoster, "field 'imgComicPoster'", ImageView.class);
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'tvRanking'", TextView.class);
        target.imgRanking = Utils.findRequiredViewAsType(source, R.id.imgRanking, "field 'imgRanking'", ImageView.class);
        target.tvComicName = Utils.findRequiredViewAsType(source, R.id.tvComicName, "field 'tvComicName'", TextView.class);
        target.tvComicTags = Utils.findRequiredViewAsType(source, R.id.tvComicTags, "field 'tvComicTags'", TextView.class);
        target.tvComicLikes = Utils.findRequiredViewAsType(source, R.id.tvComicLikes, "field 'tvComicLikes'", TextView.class);
        target.tvComicHot = Utils.findRequiredViewAsType(source, R.id.tvComicHot, "field 'tvComicHot'", TextView.class);
    }

    @Override
    public void unbind() {
        RankRecycleViewAdapter.BodyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target before the fields means a repeated unbind finds null and
        // throws "Bindings already cleared." instead of silently passing.
        this.target = null;
        target.llRecycleViewItem = null;
        target.imgComicPoster = null;
        target.tvRanking = null;
        target.imgRanking = null;
        target.tvComicName = null;
        target.tvComicTags = null;
        target.tvComicLikes = null;
        target.tvComicHot = null;
    }
}
