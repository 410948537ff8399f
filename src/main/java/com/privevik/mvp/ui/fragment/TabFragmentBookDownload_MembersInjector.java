/*
 * Injects the download tab fragment's RecyclerView layout manager from a Dagger provider.
 */
package com.privevik.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TabFragmentBookDownload_MembersInjector implements MembersInjector<TabFragmentBookDownload> {
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public TabFragmentBookDownload_MembersInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(TabFragmentBookDownload instance) {
    // The provider is asked for a fresh value on every injection, so each fragment instance gets
    // whatever the provider returns at that moment.
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Because this is static, callers can set a given layout manager directly. It writes the field,
   * so that field cannot be private.
   */
  public static void injectLayoutManager(final TabFragmentBookDownload tabFragmentBookDownload, final RecyclerView.LayoutManager layoutManager) {
    tabFragmentBookDownload.layoutManager = layoutManager;
  }
}
