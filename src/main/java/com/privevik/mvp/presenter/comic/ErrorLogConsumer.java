/*
 * Error consumer that forwards each throwable's message, tagged "ClientError" with the number 4,
 * to com.jess.arms.d.a.e_2.b().a. A null message is passed on unchanged, and the shared INSTANCE
 * holds no state.
 */
package com.privevik.mvp.presenter.comic;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer<Throwable> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable t) {
        com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 4, t.getMessage()));
    }
}
