/*
 * Opens the comic detail screen when a comic in the daily list is tapped, using the fragment's
 * host activity as the launch context.
 */
package com.privevik.mvp.ui.fragment;

import android.app.Activity;

import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.adapter.DailyRecycleViewAdapter;

class DailyItemClickListener implements DailyRecycleViewAdapter.ComicClickListener {
    final TabFragmentDaily target;

    DailyItemClickListener(TabFragmentDaily target1) {
        target = target1;
    }

    /**
     * Passes the thumb's comidId and both poster URLs, with a fixed 0 as the third launch
     * argument.
     */
    @Override
    public void onComicClick(ComicThumb thumb) {
        Activity activity = target.getActivity();
        ComicDetailActivity.Companion.launch(activity, thumb.comidId, 0, thumb.posterUrlV, thumb.posterUrlB);
    }
}
