// Stands in for an obfuscated MVPArms-build helper (only this name is used): turns an image url
// into the Glide model the loads use.
package com.jess.arms.http.imageloader.glide;

public final class c_2 {
    private c_2() {
    }

    public static final class a {
        private a() {
        }

        public static Object a(String url) {
            return url == null || url.isEmpty() ? url : new d_2(url);
        }
    }
}
