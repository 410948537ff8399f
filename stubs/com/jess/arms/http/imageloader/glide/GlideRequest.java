// Replaces MVPArms' generated GlideRequest (com.jess.arms.http.imageloader.glide): a Glide
// RequestBuilder whose chained calls keep the GlideRequest type.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide's generated class overrides every option method. Here only the methods below return
 * GlideRequest; others such as centerCrop return a plain RequestBuilder, so the chain loses this
 * type.
 */
public class GlideRequest<T> extends RequestBuilder<T> {
    GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<T> load(Object model) {
        return (GlideRequest<T>) super.load(model);
    }

    @Override
    public GlideRequest<T> load(String model) {
        return (GlideRequest<T>) super.load(model);
    }

    @Override
    public GlideRequest<T> apply(BaseRequestOptions<?> options) {
        return (GlideRequest<T>) super.apply(options);
    }

    @Override
    public GlideRequest<T> transition(TransitionOptions<?, ? super T> options) {
        return (GlideRequest<T>) super.transition(options);
    }

    @Override
    public GlideRequest<T> addListener(RequestListener<T> listener) {
        return (GlideRequest<T>) super.addListener(listener);
    }

    @Override
    public GlideRequest<T> thumbnail(RequestBuilder<T> thumbnail) {
        return (GlideRequest<T>) super.thumbnail(thumbnail);
    }

    @Override
    public GlideRequest<T> placeholder(int resourceId) {
        return (GlideRequest<T>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<T> error(int resourceId) {
        return (GlideRequest<T>) super.error(resourceId);
    }

    @Override
    public GlideRequest<T> skipMemoryCache(boolean skip) {
        return (GlideRequest<T>) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequest<T> priority(Priority priority) {
        return (GlideRequest<T>) super.priority(priority);
    }

    @Override
    public GlideRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<T>) super.diskCacheStrategy(strategy);
    }
}
