package com.privevik.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

public final class TabFragmentBookDownload_MembersInjector implements b_2<TabFragmentBookDownload> {
  /**
   * Dagger injector entry point that sets the fragment's layoutManager field straight from the
   * supplied instance.
   */
  public static void injectLayoutManager(final TabFragmentBookDownload tabFragmentBookDownload, final RecyclerView.LayoutManager layoutManager) {
    tabFragmentBookDownload.layoutManager = layoutManager;
  }
}
