/*
 * Produces a ChapterListAdapter by fetching a chapter list from its provider and passing it to
 * ChapterAdapterFactory.createAdapter, failing with a NullPointerException if that call returns
 * null.
 */
package app.di.detail.chapter;

import com.privevik.mvp.model.entity.Chapter;

import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ChapterAdapterFactory2 implements Factory<ChapterListAdapter> {
  private final Provider<List<Chapter>> provider;

  public ChapterAdapterFactory2(Provider<List<Chapter>> provider) {
    this.provider = provider;
  }

  public static ChapterAdapterFactory2 create(Provider<List<Chapter>> provider) {
    return new ChapterAdapterFactory2(provider);
  }

  /**
   * Static entry point so a caller that already holds a list can build the adapter without
   * constructing this factory; the null check is the only logic added here.
   */
  public static ChapterListAdapter provideChapterAdapter(List<Chapter> list) {
    return Preconditions.checkNotNull(ChapterAdapterFactory.createAdapter(list),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChapterListAdapter get() {
    return provideChapterAdapter(provider.get());
  }
}
