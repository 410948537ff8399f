/*
 * Builds a ChapterAdapter by pulling a chapter list from the injected provider on each get call
 * and handing it to DetailModule, rejecting a null adapter with an exception.
 */
package app.di.detail;

import com.privevik.mvp.model.entity.Chapter;

import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class DetailAdapterFactory implements Factory<ChapterAdapter> {
  private final Provider<List<Chapter>> provider;

  public DetailAdapterFactory(Provider<List<Chapter>> provider) {
    this.provider = provider;
  }

  public static DetailAdapterFactory create(Provider<List<Chapter>> provider) {
    return new DetailAdapterFactory(provider);
  }

  public static ChapterAdapter provideDetailAdapter(List<Chapter> list) {
    return Preconditions.checkNotNull(DetailModule.provideDetailAdapter(list),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChapterAdapter get() {
    // The list provider is queried anew on every call, so each adapter is built around whatever
    // list that provider returns at that moment.
    return provideDetailAdapter(provider.get());
  }
}
