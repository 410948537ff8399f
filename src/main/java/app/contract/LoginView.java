/*
 * View contract for a login screen: a loading indicator, error text, a success state and a splash
 * image given by URL.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface LoginView extends IView {

    Activity getActivity();

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showLoginSuccess();

    void showSplashImage(String url);
}
