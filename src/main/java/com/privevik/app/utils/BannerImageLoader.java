/*
 * Loads each banner image into its ImageView through GlideArms with center-crop scaling, a fade-in
 * transition, a loading placeholder and an error drawable. The path is cast to String and passed
 * through c_2.a.a before loading, so a path that is not a String throws ClassCastException.
 */
package com.privevik.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.privevik.mobile.R;
import com.jess.arms.http.imageloader.glide.c_2;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载类
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, final Object path, final ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        com.jess.arms.http.imageloader.glide.GlideRequest<Drawable> request = com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                .load(c_2.a.a((String) path));
        request.skipMemoryCache(false);
        com.jess.arms.http.imageloader.glide.GlideRequest<Drawable> transitionRequest =
                request.transition(GenericTransitionOptions.with(R.anim.fade_in));
        transitionRequest.placeholder(R.drawable.placeholder_loading_1);
        transitionRequest.error(R.drawable.white_radius);
        transitionRequest.into(imageView);
    }
}
