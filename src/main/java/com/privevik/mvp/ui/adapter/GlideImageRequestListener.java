/*
 * Glide request listener for ReaderAdapter images that runs the same step whether a load succeeds
 * or fails: when the load model is a GlideUrl, it casts that model to d_2 and passes the result of
 * its a() to u.a. Both callbacks return false, so Glide still carries out its usual handling and
 * puts the loaded drawable or the error state on the target.
 */
package com.privevik.mvp.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideImageRequestListener implements RequestListener<Drawable> {
  final ReaderAdapter readerAdapter;

  GlideImageRequestListener(ReaderAdapter readerAdapter) {
    this.readerAdapter = readerAdapter;
  }

  @Override
  public boolean onResourceReady(Drawable drawable, Object object, Target<Drawable> target,
      DataSource dataSource, boolean isFirstResource) {
    if (object instanceof GlideUrl) {
      com.jess.arms.http.imageloader.glide.u.a(((com.jess.arms.http.imageloader.glide.d_2) object).a());
    }
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException exception, Object object, Target<Drawable> target,
      boolean isFirstResource) {
    if (object instanceof GlideUrl) {
      com.jess.arms.http.imageloader.glide.u.a(((com.jess.arms.http.imageloader.glide.d_2) object).a());
    }
    return false;
  }
}
