// Replaces MVPArms' IPresenter (com.jess.arms.mvp), written from the project's calls.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
