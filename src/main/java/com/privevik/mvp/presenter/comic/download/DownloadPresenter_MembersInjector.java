package com.privevik.mvp.presenter.comic.download;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

import com.privevik.mvp.model.entity.responses.download.ComicRepo;

import java.util.List;

public final class DownloadPresenter_MembersInjector
implements b_2<DownloadPresenter> {

    public static void injectAdapter(DownloadPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Every chapter loop in DownloadPresenter reads this list, so it must be set before any load
     * or selection call.
     */
    public static void injectChapters(DownloadPresenter instance, List<ComicRepo.Chapter> chapters) {
        instance.chapters = chapters;
    }

    public static void injectApplication(DownloadPresenter instance, Application application) {
        instance.application = application;
    }
}
