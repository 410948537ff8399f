/*
 * RxJava consumer for a user info response: it stores the response data on the presenter and shows
 * that data through the presenter's root view only when the data is non-null.
 */
package com.privevik.mvp.ui.activity.user;

import com.privevik.mvp.model.entity.UserInfo;
import com.privevik.mvp.model.entity.responses.UserInfoRep;

import io.reactivex.functions.Consumer;

final class UserInfoConsumer implements Consumer<UserInfoRep> {
  final ProfilePresenter presenter;

  UserInfoConsumer(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(UserInfoRep repJsonBase) {
    // A null response is ignored entirely; a non-null response whose data is null still calls
    // setUserInfo with null.
    if (repJsonBase != null) {
      presenter.setUserInfo(repJsonBase.getData());
      UserInfo userInfo = repJsonBase.getData();
      if (userInfo != null) {
        presenter.mRootView.showUserInfo(userInfo);
      }
    }
  }
}
