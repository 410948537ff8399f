/*
 * Dagger members injector that sets a ChapterPresenter's adapter and chapter data source from two
 * providers, calling each provider once per injectMembers call.
 */
package com.privevik.mvp.presenter.comic.detail;

import com.privevik.mvp.model.entity.Chapter;
import com.privevik.mvp.ui.adapter.comic.detail.ChapterListAdapter;

import java.util.List;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterPresenterMembersInjector implements MembersInjector<ChapterPresenter> {
    private final Provider<ChapterListAdapter> adapterProvider;
    private final Provider<List<Chapter>> chaptersProvider;

    public ChapterPresenterMembersInjector(Provider<ChapterListAdapter> adapterProvider, Provider<List<Chapter>> chaptersProvider) {
        this.adapterProvider = adapterProvider;
        this.chaptersProvider = chaptersProvider;
    }

    @Override
    public void injectMembers(ChapterPresenter instance) {
        injectAdapter(instance, adapterProvider.get());
        injectChapters(instance, chaptersProvider.get());
    }

    public static void injectAdapter(ChapterPresenter instance, ChapterListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The provided chapter list goes into the field named dataSource, not one named chapters. The
     * reference is shared, so changes to the list are seen by every holder.
     */
    public static void injectChapters(ChapterPresenter instance, List<Chapter> chapters) {
        instance.dataSource = chapters;
    }
}
