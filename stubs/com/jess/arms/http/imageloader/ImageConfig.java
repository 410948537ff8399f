// Replaces MVPArms' ImageConfig (com.jess.arms.http.imageloader): what to load into which view.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
