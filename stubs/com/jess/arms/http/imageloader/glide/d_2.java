// Stands in for an obfuscated MVPArms-build Glide model (only this name is used): a GlideUrl that
// gives back the url it loads.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.load.model.GlideUrl;

public class d_2 extends GlideUrl {
    public d_2(String url) {
        super(url);
    }

    public String a() {
        return toStringUrl();
    }
}
