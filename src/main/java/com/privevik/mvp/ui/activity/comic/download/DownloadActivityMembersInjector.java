package com.privevik.mvp.ui.activity.comic.download;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import java.util.List;

/**
 * Dagger-style injector for DownloadActivity; each static method writes one field directly, so
 * those fields must stay non-private.
 */
public final class DownloadActivityMembersInjector
    implements b_2<DownloadActivity> {
  public static void injectLayoutManager(DownloadActivity instance, RecyclerView.h layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(DownloadActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectChapters(DownloadActivity instance, List<ComicRepo.Chapter> chapters) {
    instance.chapters = chapters;
  }
}
