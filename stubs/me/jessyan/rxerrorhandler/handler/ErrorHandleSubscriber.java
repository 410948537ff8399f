// Replaces RxErrorHandler's ErrorHandleSubscriber (me.jessyan.rxerrorhandler): an Observer whose
// errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An Observer whose onError forwards to the RxErrorHandler; subscribe and complete events are
 * ignored.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler errorHandler;

    public ErrorHandleSubscriber(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        errorHandler.handleError(e);
    }
}
