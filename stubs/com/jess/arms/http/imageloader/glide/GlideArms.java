// Replaces MVPArms' generated GlideArms (com.jess.arms.http.imageloader.glide); written by hand
// over Glide's public API since no annotation processing runs.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideArms {
    private GlideArms() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }

    public static GlideRequests with(Fragment fragment) {
        return new GlideRequests(Glide.with(fragment));
    }
}
