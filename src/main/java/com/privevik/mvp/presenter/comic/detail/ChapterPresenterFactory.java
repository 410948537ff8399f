package com.privevik.mvp.presenter.comic.detail;

import app.mvp.ui.contract.comic.detail.ChapterModel2;
import app.mvp.ui.contract.comic.detail.ChapterView;

public final class ChapterPresenterFactory implements dagger.internal.b_2<ChapterPresenter> {

    /**
     * Each call returns a new presenter.
     */
    public static ChapterPresenter create(ChapterModel2 model, ChapterView view) {
        return new ChapterPresenter(model, view);
    }
}
