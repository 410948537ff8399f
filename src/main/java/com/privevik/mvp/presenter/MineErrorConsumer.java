/*
 * Error callback for MineFragPresenter that passes the throwable's message to e_2 with the tag
 * "ClientError" and the number 8.
 */
package com.privevik.mvp.presenter;

import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;

import io.reactivex.functions.Consumer;

class MineErrorConsumer implements Consumer<Throwable> {

    final MineFragPresenter presenter;

    MineErrorConsumer(MineFragPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        e_2.b().a(new d_2("ClientError", 8, e.getMessage()));
    }
}
