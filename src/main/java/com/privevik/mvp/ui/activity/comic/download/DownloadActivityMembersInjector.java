/*
 * Dagger members injector that fills three fields of a DownloadActivity from providers: an item
 * decoration stored in the field named layoutManager, an adapter, and a chapter list.
 * injectMembers takes one value from each provider and assigns them in that order. The static
 * inject methods set a single field when the caller already holds the value.
 */
package com.privevik.mvp.ui.activity.comic.download;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import java.util.List;

public final class DownloadActivityMembersInjector
    implements MembersInjector<DownloadActivity> {
  /**
   * Supplies a RecyclerView.ItemDecoration despite its name; the value is stored in
   * DownloadActivity.layoutManager.
   */
  private final Provider<RecyclerView.ItemDecoration> layoutManagerProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;
  private final Provider<List<ComicRepo.Chapter>> chaptersProvider;

  public DownloadActivityMembersInjector(Provider<RecyclerView.ItemDecoration> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ComicRepo.Chapter>> chaptersProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.chaptersProvider = chaptersProvider;
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    // Each provider's get() runs once per injection, so a provider that builds new objects gives
    // each activity its own instance.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectChapters(instance, chaptersProvider.get());
  }

  public static void injectLayoutManager(DownloadActivity instance, RecyclerView.ItemDecoration layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(DownloadActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectChapters(DownloadActivity instance, List<ComicRepo.Chapter> chapters) {
    instance.chapters = chapters;
  }
}
