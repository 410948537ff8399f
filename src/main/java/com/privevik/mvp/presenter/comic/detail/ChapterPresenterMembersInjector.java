package com.privevik.mvp.presenter.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;

import java.util.List;

public final class ChapterPresenterMembersInjector implements c.b_2<ChapterPresenter> {

    public static void injectAdapter(ChapterPresenter instance, ChapterListAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectChapters(ChapterPresenter instance, List<Chapter> chapters) {
        // The chapter list is stored as the presenter's data source as given.
        instance.dataSource = chapters;
    }
}
