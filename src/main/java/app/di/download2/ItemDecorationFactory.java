/*
 * Supplies the grid item decoration for the download screen: each get resolves the fragment
 * contract and the adapter from their providers and passes both to
 * DownloadModule.provideItemDecoration, which builds a GridSpacingDecoration; a null result raises
 * an exception.
 */
package app.di.download2;

import androidx.recyclerview.widget.RecyclerView;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Supplies the fragment contract whose activity is the context for the dp-to-pixel spacing
   * conversions.
   */
  private final Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public ItemDecorationFactory(Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider,
                               Provider<RecyclerView.Adapter> adapterProvider) {
    this.fragmentProvider = fragmentProvider;
    this.adapterProvider = adapterProvider;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(com.privevik.mvp.contract.comic.download.DownloadModule fragment, RecyclerView.Adapter adapter) {
    return Preconditions.checkNotNull(DownloadModule.provideItemDecoration(fragment, adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemDecorationFactory create(Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider,
                                             Provider<RecyclerView.Adapter> adapterProvider) {
    return new ItemDecorationFactory(fragmentProvider, adapterProvider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Both providers are queried on every call, and each call builds a new decoration object.
    return provideItemDecoration(fragmentProvider.get(), adapterProvider.get());
  }
}
