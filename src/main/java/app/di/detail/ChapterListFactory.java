/*
 * Supplies a new empty chapter list from DetailModule through the Dagger Factory interface, using
 * one shared stateless instance; get delegates to the static provider, which rejects a null
 * result.
 */
package app.di.detail;

import com.privevik.mvp.model.entity.Chapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChapterListFactory implements Factory<List<Chapter>> {
  private static final ChapterListFactory INSTANCE = new ChapterListFactory();

  public static ChapterListFactory getInstance() {
    return INSTANCE;
  }

  public static List<Chapter> provideChapters() {
    return Preconditions.checkNotNull(DetailModule.provideEmptyChapters(),
            "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public List<Chapter> get() {
    return provideChapters();
  }
}
