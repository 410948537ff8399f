package com.privevik.mvp.presenter.comic.detail;

import app.mvp.ui.contract.comic.detail.ChapterModel2;
import app.mvp.ui.contract.comic.detail.ChapterView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChapterPresenterFactory implements Factory<ChapterPresenter> {
    private final Provider<ChapterModel2> modelProvider;
    private final Provider<ChapterView> viewProvider;

    public ChapterPresenterFactory(Provider<ChapterModel2> modelProvider, Provider<ChapterView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChapterPresenter get() {
        return create(modelProvider.get(), viewProvider.get());
    }

    /**
     * Each call returns a new presenter.
     */
    public static ChapterPresenter create(ChapterModel2 model, ChapterView view) {
        return new ChapterPresenter(model, view);
    }
}
