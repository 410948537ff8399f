// Stands in for an obfuscated MVPArms-build registry (only this name is used): told when the image
// loads of a url end and when they start over. Nothing here reads it, so it keeps nothing.
package com.jess.arms.http.imageloader.glide;

public final class u {
    private u() {
    }

    public static void a() {
    }

    public static void a(String url) {
    }
}
