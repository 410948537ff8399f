/*
 * Callable that reads the presenter's avatar path, decodes a sampled bitmap from that file and
 * saves it back to the same path, then returns an empty byte array as its result.
 */
package com.privevik.mvp.ui.activity.user;

import com.privevik.app.utils.BitmapUtils;

import java.util.concurrent.Callable;

final class ClearCacheCallable implements Callable<byte[]> {
  final ProfilePresenter presenter;

  ClearCacheCallable(ProfilePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final byte[] call() {
    BitmapUtils.saveBitmap(BitmapUtils.decodeSampledBitmap(presenter.getAvatarPath()), presenter.getAvatarPath());
    return new byte[0];
  }
}
