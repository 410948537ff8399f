/*
 * Fills the seven view fields of a genres row holder with views looked up by id in the inflated
 * row, and clears them again on unbind. The constructor binds every field at once. Unbind drops
 * the target and nulls each field, so it can succeed only once for each binding.
 */
package com.privevik.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privevik.mobile.R;

public class GenresRecycleViewAdapter$BodyViewHolder_ViewBinding implements Unbinder {
    private GenresRecycleViewAdapter.BodyViewHolder target;

    public GenresRecycleViewAdapter$BodyViewHolder_ViewBinding(GenresRecycleViewAdapter.BodyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of the wrong class, makes the
        // constructor throw, with the field name in the message.
        target.imgComicPoster = Utils.findRequiredViewAsType(source, R.id.imgComicPoster, "field 'imgComicPoster'", ImageView.class);
        target.llRecycleViewItem = Utils.findRequiredViewAsType(source, R.id.llRecycleViewItem, "field 'llRecycleViewItem'", RelativeLayout.class);
        target.tvComicName = Utils.findRequiredViewAsType(source, R.id.tvComicName, "field 'tvComicName'", TextView.class);
        target.tvComicTags = Utils.findRequiredViewAsType(source, R.id.tvComicTags, "field 'tvComicTags'", TextView.class);
        target.tvComicIntro = Utils.findRequiredViewAsType(source, R.id.tvComicIntro, "field 'tvComicIntro'", TextView.class);
        target.tvComicLikes = Utils.findRequiredViewAsType(source, R.id.tvComicLikes, "field 'tvComicLikes'", TextView.class);
        target.tvComicHot = Utils.findRequiredViewAsType(source, R.id.tvComicHot, "field 'tvComicHot'", TextView.class);
    }

    @Override
    public void unbind() {
        GenresRecycleViewAdapter.BodyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, which marks this binding
        // as used.
        this.target = null;

        target.imgComicPoster = null;
        target.llRecycleViewItem = null;
        target.tvComicName = null;
        target.tvComicTags = null;
        target.tvComicIntro = null;
        target.tvComicLikes = null;
        target.tvComicHot = null;
    }
}
