/*
 * Passes a tapped recommended comic to the fragment, which hands it to its presenter.
 */
package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.model.entity.ComicThumb;
import com.privevik.mvp.ui.adapter.HBRecycleViewAdapter;

class RecommendComicClickListener implements HBRecycleViewAdapter.OnComicClickListener {
  final TabFragmentRecommend fragment;

  RecommendComicClickListener(final TabFragmentRecommend fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onComicClick(final ComicThumb comicData) {
    fragment.openComic(comicData);
  }
}
