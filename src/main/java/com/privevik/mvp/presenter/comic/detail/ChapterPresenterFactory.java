/*
 * Dagger factory for ChapterPresenter that builds a new presenter from the current model and view
 * on every get() call.
 */
package com.privevik.mvp.presenter.comic.detail;

import app.contract.ChapterListModel;
import app.core.mvp.contract.comic.detail.ChapterView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChapterPresenterFactory implements Factory<ChapterPresenter> {
    private final Provider<ChapterListModel> modelProvider;
    private final Provider<ChapterView> viewProvider;

    public ChapterPresenterFactory(Provider<ChapterListModel> modelProvider, Provider<ChapterView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChapterPresenter get() {
        return create(modelProvider.get(), viewProvider.get());
    }

    /**
     * Lets callers that already hold a model and view build a presenter without providers. No
     * members are injected here; the adapter and data source are set by
     * ChapterPresenterMembersInjector.
     */
    public static ChapterPresenter create(ChapterListModel model, ChapterView view) {
        return new ChapterPresenter(model, view);
    }
}
