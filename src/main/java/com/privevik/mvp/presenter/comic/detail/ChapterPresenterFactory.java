package com.privevik.mvp.presenter.comic.detail;

import app.contract.ChapterListModel;
import app.core.mvp.contract.comic.detail.ChapterView;

public final class ChapterPresenterFactory implements dagger.internal.b_2<ChapterPresenter> {

    /**
     * Each call returns a new presenter.
     */
    public static ChapterPresenter create(ChapterListModel model, ChapterView view) {
        return new ChapterPresenter(model, view);
    }
}
