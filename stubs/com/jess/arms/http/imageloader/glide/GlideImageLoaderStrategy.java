// Replaces MVPArms' GlideImageLoaderStrategy (com.jess.arms.http.imageloader.glide): loads an
// ImageConfigImpl's url into its view with Glide, and clears its views.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {
    @Override
    public void loadImage(Context context, ImageConfigImpl config) {
        GlideArms.with(context).load(config.getUrl()).into(config.getImageView());
    }

    @Override
    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageViews() != null) {
            for (ImageView imageView : config.getImageViews()) {
                Glide.with(context).clear(imageView);
            }
        }
    }
}
