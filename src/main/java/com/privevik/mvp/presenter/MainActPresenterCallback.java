package com.privevik.mvp.presenter;

import com.jess.arms.e.j;

import java.util.List;

/**
 * Permission callback whose three methods are all empty, so a result has no effect.
 */
class MainActPresenterCallback implements j.a_2 {

    final MainActPresenter presenter;

    MainActPresenterCallback(MainActPresenter mainActPresenter) {
        presenter = mainActPresenter;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(List<String> permissions) {
    }

    @Override
    public void b(List<String> permissions) {
    }
}
