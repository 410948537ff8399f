package com.privevik.mvp.presenter.comic.download;

import com.jess.arms.e.j;

import java.util.List;

/**
 * Only the no-argument callback does anything: it schedules the storage refresh.
 */
class PresenterCallback implements j.a_2 {
    final DownloadListPresenter presenter;

    PresenterCallback(DownloadListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(List<String> qualities) {}

    @Override
    public void b(List<String> qualities) {}

    @Override
    public void a() {
        presenter.scheduleRefresh();
    }
}
