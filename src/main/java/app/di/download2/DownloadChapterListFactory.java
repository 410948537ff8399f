/*
 * Hands out a new empty ComicRepo chapter list from DownloadModule behind the Dagger Factory
 * interface, through a single stateless shared instance, with a null result rejected by
 * Preconditions.
 */
package app.di.download2;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DownloadChapterListFactory implements Factory<List<ComicRepo.Chapter>> {
  private static final DownloadChapterListFactory INSTANCE = new DownloadChapterListFactory();

  public static DownloadChapterListFactory getInstance() {
    return INSTANCE;
  }

  public static List<ComicRepo.Chapter> provideChapters() {
    return Preconditions.checkNotNull(DownloadModule.provideEmptyChapters(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public List<ComicRepo.Chapter> get() {
    return provideChapters();
  }
}
