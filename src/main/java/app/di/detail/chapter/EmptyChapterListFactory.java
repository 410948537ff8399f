/*
 * Exposes the list returned by ChapterAdapterFactory.emptyChapterList as a Dagger Factory; one
 * static instance serves every caller since the class keeps no state, and get repeats the
 * null-checked call each time.
 */
package app.di.detail.chapter;

import com.privevik.mvp.model.entity.Chapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EmptyChapterListFactory implements Factory<List<Chapter>> {
  private static final EmptyChapterListFactory INSTANCE = new EmptyChapterListFactory();

  public static EmptyChapterListFactory getInstance() {
    return INSTANCE;
  }

  public static List<Chapter> provideChapters() {
    return Preconditions.checkNotNull(ChapterAdapterFactory.emptyChapterList(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Chapter> get() {
    return provideChapters();
  }
}
