package com.privevik.mvp.ui.activity.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterAdapter;

import java.util.List;

// Field injection helpers for ComicDetailActivity.
public final class ComicDetailActivityInjector implements c.b_2<ComicDetailActivity> {
  /**
   * Sets the package-visible fields of ComicDetailActivity during injection; no copy is made and
   * no null check is done.
   */
  public static void setAdapter(ComicDetailActivity instance, ChapterAdapter adapter) {
    instance.chapterAdapter = adapter;
  }

  public static void setChapters(ComicDetailActivity instance, List<Chapter> chapters) {
    instance.chapters = chapters;
  }
}
