/*
 * Opens the comic detail screen when a ranking entry is tapped.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.activity.comic.detail.ComicDetailActivity;
import com.privevik.mvp.ui.adapter.RankRecycleViewAdapter;

class RankingComicClickListener implements RankRecycleViewAdapter.ComicClickListener {
  final TabFragmentRanking fragment;

  RankingComicClickListener(final TabFragmentRanking fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComicClick(final ComicThumb comicThumb) {
    // The call passes the hosting activity, the comic's id, a fixed 0 and both poster URLs taken
    // from the tapped ComicThumb.
    ComicDetailActivity.Companion.launch(fragment.getActivity(), comicThumb.comidId, 0, comicThumb.posterUrlV, comicThumb.posterUrlB);
  }
}
