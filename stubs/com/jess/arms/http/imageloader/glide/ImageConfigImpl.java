// Replaces MVPArms' ImageConfigImpl (com.jess.arms.http.imageloader.glide): the url and views of a
// Glide load.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * MVPArms' class also carries placeholder, error, cache, crop and cache-clearing settings. This
 * stub keeps only the url and views.
 */
public class ImageConfigImpl extends ImageConfig {
    private ImageView[] imageViews;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.imageViews = builder.imageViews;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private ImageView[] imageViews;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder imageViews(ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
