// Replaces MVPArms' IView (com.jess.arms.mvp), written from the project's calls.
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * MVPArms leaves showMessage abstract; here it does nothing.
     */
    default void showMessage(String message) {
    }

    default void killMyself() {
    }
}
