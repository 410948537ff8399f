/*
 * A single shared BiFunction that casts its inputs to a Boolean and a LoginRep, passes both to a
 * static SplashPresenter method, and returns the LoginRep unchanged.
 */
package com.privevik.mvp.presenter;

import com.privevik.mvp.model.entity.responses.LoginRep;

import io.reactivex.functions.BiFunction;

public final class SplashLoginFunction implements BiFunction {
    public static final SplashLoginFunction INSTANCE = new SplashLoginFunction();

    private SplashLoginFunction() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        // Inputs of other types throw ClassCastException here, before SplashPresenter is called.
        Boolean bool = (Boolean) first;
        LoginRep rep = (LoginRep) second;
        SplashPresenter.access$compareSignInfo(bool, rep);
        return rep;
    }
}
