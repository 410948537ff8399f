/*
 * Builds DownloadPresenter instances for Dagger from five providers. The model and view go through
 * the constructor. The adapter, the chapter list and the Application are assigned afterwards
 * through the static setters of DownloadPresenter_MembersInjector. Each get() resolves every
 * provider again, so whether instances are shared depends on the bindings behind them. Because
 * field assignment happens after the constructor returns, the constructor cannot use chapters,
 * adapter or application.
 */
package com.privevik.mvp.presenter.comic.download;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.contract.comic.download.DownloadModel;
import com.privevik.mvp.contract.comic.download.DownloadModule;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.List;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
    private final Provider<DownloadModel> modelProvider;

    private final Provider<DownloadModule> viewProvider;

    private final Provider<RecyclerView.Adapter> adapterProvider;

    private final Provider<List<ComicRepo.Chapter>> chaptersProvider;

    private final Provider<Application> applicationProvider;

    public DownloadPresenter_Factory(Provider<DownloadModel> modelProvider, Provider<DownloadModule> viewProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ComicRepo.Chapter>> chaptersProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.adapterProvider = adapterProvider;
        this.chaptersProvider = chaptersProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor. It stores the same providers unchanged.
     */
    public static DownloadPresenter_Factory create(
            Provider<DownloadModel> modelProvider, Provider<DownloadModule> viewProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ComicRepo.Chapter>> chaptersProvider, Provider<Application> applicationProvider
    ) {
        return new DownloadPresenter_Factory(modelProvider, viewProvider, adapterProvider, chaptersProvider, applicationProvider);
    }

    @Override
    public DownloadPresenter get() {
        DownloadPresenter instance = new DownloadPresenter(modelProvider.get(), viewProvider.get());
        // The three assignments write independent fields, so their order does not matter. The
        // chapters assignment must happen before loadChapters, which clears and fills that list.
        DownloadPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        DownloadPresenter_MembersInjector.injectChapters(instance, chaptersProvider.get());
        DownloadPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
