/*
 * Opens the comic detail screen when a comic thumbnail in the genres list is tapped, using the
 * fragment's host activity as the launch context.
 */
package com.privevik.mvp.ui.fragment;

import android.app.Activity;

import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.adapter.GenresRecycleViewAdapter;

class GenresItemClickListener implements GenresRecycleViewAdapter.ComicThumbListener {
    final TabFragmentGenres target;

    GenresItemClickListener(TabFragmentGenres target1) {
        target = target1;
    }

    /**
     * Passes the thumb's comidId and both poster URLs, with a fixed 0 as the third launch
     * argument.
     */
    @Override
    public void onThumbClick(ComicThumb thumb) {
        Activity activity = target.getActivity();
        ComicDetailActivity.Companion.launch(activity, thumb.comidId, 0, thumb.posterUrlV, thumb.posterUrlB);
    }
}
