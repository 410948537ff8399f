// Replaces MVPArms' RxLifecycleUtils (com.jess.arms.utils): ends a stream when its view's lifecycle
// is destroyed.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.CompletableSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // A view that is not a LifecycleOwner gets its stream back unchanged, whereas MVPArms
            // throws IllegalArgumentException for a view that isn't Lifecycleable.
            return upstream -> upstream;
        }
        CompletableSubject destroyed = CompletableSubject.create();
        ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onComplete();
            }
        });
        return upstream -> upstream.takeUntil(destroyed.andThen(Observable.just(Boolean.TRUE)));
    }
}
