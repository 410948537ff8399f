// Replaces the banner widget's (1.4 API) com.youth.banner.loader.ImageLoader (not served): the
// project subclasses it to draw one banner image into the banner's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
