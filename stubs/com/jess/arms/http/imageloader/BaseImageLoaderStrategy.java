// Replaces MVPArms' BaseImageLoaderStrategy (com.jess.arms.http.imageloader).
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);

    void clear(Context context, T config);
}
