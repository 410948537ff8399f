/*
 * Sets DownloadPresenter's adapter, chapters and application fields after construction.
 * injectMembers takes a fresh value from each provider on every call. The static setters take
 * values that are already resolved, which is how DownloadPresenter_Factory uses them. Each setter
 * writes its field directly, so it depends on the field being visible within this package.
 */
package com.privevik.mvp.presenter.comic.download;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import java.util.List;

public final class DownloadPresenter_MembersInjector
implements MembersInjector<DownloadPresenter> {
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<List<ComicRepo.Chapter>> chaptersProvider;
    private final Provider<Application> applicationProvider;

    public DownloadPresenter_MembersInjector(Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ComicRepo.Chapter>> chaptersProvider, Provider<Application> applicationProvider) {
        this.adapterProvider = adapterProvider;
        this.chaptersProvider = chaptersProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(DownloadPresenter instance) {
        injectAdapter(instance, adapterProvider.get());
        injectChapters(instance, chaptersProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectAdapter(DownloadPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The presenter keeps this exact list object and changes it in place. Any other holder of the
     * same list sees its clears, additions and reversals.
     */
    public static void injectChapters(DownloadPresenter instance, List<ComicRepo.Chapter> chapters) {
        instance.chapters = chapters;
    }

    public static void injectApplication(DownloadPresenter instance, Application application) {
        instance.application = application;
    }
}
