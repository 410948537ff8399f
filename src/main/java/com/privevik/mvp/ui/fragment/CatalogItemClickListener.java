package com.privevik.mvp.ui.fragment;

import com.privevik.mvp.ui.adapter.CatalogRecycleViewAdapter;

/**
 * Hands a tapped catalog position to the fragment, which posts it as the chapter selected.
 */
class CatalogItemClickListener implements CatalogRecycleViewAdapter.OnItemClickListener {
  final ReaderCatalogFragment fragment;

  CatalogItemClickListener(final ReaderCatalogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(final int position) {
    fragment.postChapterSelected(position);
  }
}
