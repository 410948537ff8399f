/*
 * Error handler for a chapter request of ComicReadPresenter. It clears the presenter's loadingMore
 * flag. It then passes to e_2.b().a a d_2 built from the comic id, the chapter id and the
 * throwable's message.
 */
package com.privevik.mvp.presenter;

import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

import io.reactivex.functions.Consumer;

class ClientErrorConsumer implements Consumer<Throwable> {
    final ComicReadPresenter presenter;
    final int comicId;
    final int chapterId;

    ClientErrorConsumer(ComicReadPresenter mp, int comic, int chapter) {
        presenter = mp;
        comicId = comic;
        chapterId = chapter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.loadingMore = false;
        e_2.b().a(new d_2("ClientError", 6, "comicId=" + comicId + "chapID" + chapterId + throwable.getMessage()));
    }
}
