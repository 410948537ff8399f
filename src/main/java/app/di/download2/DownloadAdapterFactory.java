/*
 * Creates the RecyclerView adapter for the download screen from two injected inputs, the download
 * fragment contract and a list of ComicRepo chapters. Each get call resolves both providers, hands
 * the results to DownloadModule.provideDownloadAdapter, and throws if that returns null.
 */
package app.di.download2;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class DownloadAdapterFactory implements Factory<RecyclerView.Adapter> {
  /**
   * Source of the fragment-side contract whose activity and adapter callback the new adapter is
   * built with.
   */
  private final Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider;
  private final Provider<List<ComicRepo.Chapter>> chaptersProvider;

  public DownloadAdapterFactory(Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider,
                                Provider<List<ComicRepo.Chapter>> chaptersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.chaptersProvider = chaptersProvider;
  }

  public static RecyclerView.Adapter provideDownloadAdapter(com.privevik.mvp.contract.comic.download.DownloadModule fragment,
                                                            List<ComicRepo.Chapter> chapters) {
    return Preconditions.checkNotNull(DownloadModule.provideDownloadAdapter(fragment, chapters),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadAdapterFactory create(Provider<com.privevik.mvp.contract.comic.download.DownloadModule> fragmentProvider,
                                              Provider<List<ComicRepo.Chapter>> chaptersProvider) {
    return new DownloadAdapterFactory(fragmentProvider, chaptersProvider);
  }

  @Override
  public RecyclerView.Adapter get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the chapter list
    // on every call, and a new adapter results each time.
    return provideDownloadAdapter(fragmentProvider.get(), chaptersProvider.get());
  }
}
