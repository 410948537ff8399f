package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.ui.adapter.CatalogRecycleViewAdapter;

/**
 * Hands a tapped catalog chapter to the fragment, which posts it as the chapter selected.
 */
class CatalogItemClickListener implements CatalogRecycleViewAdapter.OnItemClickListener {
  final ReaderCatalogFragment fragment;

  CatalogItemClickListener(final ReaderCatalogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChapterClick(final int chapterId) {
    fragment.postChapterSelected(chapterId);
  }
}
