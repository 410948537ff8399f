/*
 * Handles an error for ComicDetailPresenter. It schedules the presenter's collection action on its
 * main handler 500 ms later, shows the error message, reports it tagged "ClientError" with the
 * number 5, then closes the view.
 */
package com.privevik.mvp.presenter.comic;

import android.os.Handler;

import io.reactivex.functions.Consumer;

final class ErrorRetryConsumer implements Consumer<Throwable> {
    final ComicDetailPresenter presenter;

    ErrorRetryConsumer(ComicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        Handler mainHandler = ComicDetailPresenter.getMainHandler(presenter);
        Runnable runnable;

        // The Kotlin Function0 is wrapped in ActionRunnable so that Handler.postDelayed can run
        // it.
        kotlin.jvm.functions.Function0 collectionAction = ComicDetailPresenter.getCollectionAction(presenter);
        if (collectionAction != null) {
            runnable = new ActionRunnable(collectionAction);
        } else {
            runnable = (Runnable) collectionAction;
        }

        mainHandler.postDelayed(runnable, 500L);

        com.jess.arms.mvp.IView rootView = ComicDetailPresenter.getRootView(presenter);
        // A null message becomes an empty string for showMessage only, while the report below
        // still receives the raw getMessage() value.
        String message = t.getMessage();
        if (message == null) {
            message = "";
        }
        rootView.showMessage(message);
        com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 5, t.getMessage()));
        // killMyself runs at once, before the delayed action posted above.
        ComicDetailPresenter.getRootView(presenter).killMyself();
    }

}
