/*
 * Receives permission results for a DownloadListPresenter. Only success acts, by calling
 * scheduleRefresh. Both failure callbacks do nothing, so a denial leaves the presenter unchanged.
 */
package com.privevik.mvp.presenter.comic.download;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class PresenterCallback implements PermissionUtil.RequestPermission {
    final DownloadListPresenter presenter;

    PresenterCallback(DownloadListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> qualities) {}

    @Override
    public void onRequestPermissionFailure(List<String> qualities) {}

    @Override
    public void onRequestPermissionSuccess() {
        presenter.scheduleRefresh();
    }
}
