/*
 * RxJava error consumer that prints the throwable's stack trace, then shows the STRID_failed
 * string, resolved through the root view's activity, as a message.
 */
package com.privevik.mvp.ui.activity.user;

import com.privevik.mobile.R;

import io.reactivex.functions.Consumer;

final class UserInfoErrorConsumer implements Consumer<Throwable> {
  final ProfilePresenter presenter;

  UserInfoErrorConsumer(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Throwable it) {
    it.printStackTrace();
    presenter.mRootView.showMessage(
        presenter.mRootView.getActivity().getString(R.string.STRID_failed));
  }
}
