/*
 * Handles a login response for MineFragPresenter. It stores the response on the presenter, and on
 * success updates DownloadPaths from it and opens the logout dialog.
 */
package com.privevik.mvp.presenter;

import com.privevik.app.cache.DownloadPaths;
import com.privevik.mvp.model.entity.responses.LoginRep;

import io.reactivex.functions.Consumer;

class MineLoginConsumer implements Consumer<LoginRep> {

    final MineFragPresenter presenter;

    MineLoginConsumer(MineFragPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(LoginRep rep) throws Exception {
        // Stored before the success check, so an unsuccessful response also replaces the previous
        // one.
        presenter.loginRep = rep;
        if (rep.isSuccess())
        {
            // DownloadPaths is updated before the dialog opens, so the dialog already sees the new
            // login state.
            DownloadPaths.getInstance(presenter.mRootView.getActivity()).updateFromLogin(rep);
            presenter.mRootView.showLogoutDialog();
        }
    }
}
