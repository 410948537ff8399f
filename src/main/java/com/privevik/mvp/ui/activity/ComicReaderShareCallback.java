/*
 * Receives the outcome of a Facebook share started from the reader. The success, error and cancel
 * callbacks all have empty bodies, so the result of a share does not change the screen.
 */
package com.privevik.mvp.ui.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class ComicReaderShareCallback implements FacebookCallback<Sharer.Result> {
    final ComicReaderActivity activity;

    ComicReaderShareCallback(ComicReaderActivity comicReaderActivity) {
        this.activity = comicReaderActivity;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
    }

    @Override
    public void onError(FacebookException facebookException) {
    }

    @Override
    public void onCancel() {
    }
}
