/*
 * Dagger MembersInjector that fills ChapterActivity's divider decoration, chapter list and
 * ChapterListAdapter from providers. injectMembers takes one value from each provider in turn and
 * passes it to a static setter. Each setter writes a package-private activity field, so they can
 * also be called directly from the same package.
 */
package com.privevik.mvp.ui.activity.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;
import dagger.MembersInjector;
import javax.inject.Provider;

// Field injection helpers for ChapterActivity.
public final class ChapterActivityInjector implements MembersInjector<ChapterActivity> {
  private final Provider<DividerItemDecoration> itemDecorationProvider;
  private final Provider<List<Chapter>> chapterProvider;
  private final Provider<ChapterListAdapter> adapterProvider;

  public ChapterActivityInjector(Provider<DividerItemDecoration> itemDecorationProvider, Provider<List<Chapter>> chapterProvider, Provider<ChapterListAdapter> adapterProvider) {
    this.itemDecorationProvider = itemDecorationProvider;
    this.chapterProvider = chapterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(ChapterActivity instance) {
    // Assignments run in this order, and each provider is asked once per injection.
    setItemDecoration(instance, itemDecorationProvider.get());
    setChapters(instance, chapterProvider.get());
    setAdapter(instance, adapterProvider.get());
  }

  public static void setItemDecoration(ChapterActivity instance,
      DividerItemDecoration itemDecoration) {
    // The parameter is named itemDecoration, but the activity field it fills is
    // dividerItemDecoration.
    instance.dividerItemDecoration = itemDecoration;
  }

  public static void setChapters(ChapterActivity instance, List<Chapter> chapter) {
    // The list is stored as given, so the activity holds the provider's instance.
    instance.chapters = chapter;
  }

  public static void setAdapter(ChapterActivity instance, ChapterListAdapter adapter) {
    instance.adapter = adapter;
  }
}
