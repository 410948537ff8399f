package com.privevik.mvp.ui.activity.user;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's errorHandler field directly; the field must stay non-private.
 */
public final class ProfilePresenterMembersInjector
    implements c.b_2<ProfilePresenter> {
  public static void injectErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
