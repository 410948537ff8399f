/*
 * Dagger MembersInjector that sets ComicDetailActivity's ChapterAdapter and chapter list from two
 * providers. injectMembers calls each provider once and hands the results to static setters that
 * write the activity's package-private fields.
 */
package com.privevik.mvp.ui.activity.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter;

import java.util.List;
import dagger.MembersInjector;
import javax.inject.Provider;

// Field injection helpers for ComicDetailActivity.
public final class ComicDetailActivityInjector implements MembersInjector<ComicDetailActivity> {
  private final Provider<ChapterAdapter> adapterProvider;
  private final Provider<List<Chapter>> chaptersProvider;

  public ComicDetailActivityInjector(Provider<ChapterAdapter> adapterProvider, Provider<List<Chapter>> chaptersProvider) {
    this.adapterProvider = adapterProvider;
    this.chaptersProvider = chaptersProvider;
  }

  @Override
  public void injectMembers(ComicDetailActivity instance) {
    // The adapter is assigned before the chapter list, one get() per provider.
    setAdapter(instance, adapterProvider.get());
    setChapters(instance, chaptersProvider.get());
  }

  public static void setAdapter(ComicDetailActivity instance, ChapterAdapter adapter) {
    // The activity field is chapterAdapter, not adapter.
    instance.chapterAdapter = adapter;
  }

  public static void setChapters(ComicDetailActivity instance, List<Chapter> chapters) {
    instance.chapters = chapters;
  }
}
