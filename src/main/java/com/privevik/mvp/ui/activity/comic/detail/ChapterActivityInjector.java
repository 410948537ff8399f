package com.privevik.mvp.ui.activity.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

// Field injection helpers for ChapterActivity.
public final class ChapterActivityInjector implements c.b_2<ChapterActivity> {
  /**
   * Static setters used during injection; they write package-visible fields of ChapterActivity
   * directly, with no check on the values.
   */
  public static void setItemDecoration(ChapterActivity instance,
      DividerItemDecoration itemDecoration) {
    instance.dividerItemDecoration = itemDecoration;
  }

  public static void setChapters(ChapterActivity instance, List<Chapter> chapter) {
    instance.chapters = chapter;
  }

  public static void setAdapter(ChapterActivity instance, ChapterListAdapter adapter) {
    instance.adapter = adapter;
  }
}
