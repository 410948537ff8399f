// Replaces MVPArms' ImageLoader (com.jess.arms.http.imageloader): hands loads to the strategy the
// ConfigModule set.
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // MVPArms checks the strategy for null first and throws a message about setting one. This
        // stub just calls it.
        strategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy.clear(context, config);
    }
}
