// Replaces MVPArms' BasePresenter (com.jess.arms.mvp): holds model and view, follows the view's
// lifecycle, registers with the event bus and disposes its subscriptions when it ends.
package com.jess.arms.mvp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    protected final String TAG = getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    public M mModel;
    public V mRootView;

    /**
     * A null model and view are accepted here; MVPArms rejects both.
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        attach();
        // onStart runs later on the main thread here; MVPArms calls it inside the constructor.
        new Handler(Looper.getMainLooper()).post(this::onStart);
    }

    public BasePresenter() {
        this(null, null);
    }

    /** Follows the view's lifecycle (with the model) and joins the event bus. */
    private void attach() {
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().addObserver(this);
            if (mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) mRootView).getLifecycle().addObserver((LifecycleObserver) mModel);
            }
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Start hook, run on the main thread once the presenter is made and its screen is set up. */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    public boolean useEventBus() {
        return true;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /** Ends the subscriptions added so far (their answers are no longer wanted). */
    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Runs a named request on the io threads and hands its result (or error) to the given consumers
     * on the main thread; the subscription ends with the presenter.
     */
    public <T> void a(String name, Observable<T> observable, Consumer<? super T> onNext,
            Consumer<? super Throwable> onError) {
        addDispose(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext == null ? t -> { } : onNext, t -> {
                    Log.w(TAG, name + " failed", t);
                    if (onError != null) {
                        onError.accept(t);
                    }
                }));
    }
}
