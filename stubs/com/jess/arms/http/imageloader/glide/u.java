// Stands in for an obfuscated MVPArms-build registry (only this name is used): the urls whose
// image loads have ended, since the last reset.
package com.jess.arms.http.imageloader.glide;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class u {
    private static final Set<String> finished = Collections.synchronizedSet(new HashSet<>());

    private u() {
    }

    public static void a() {
        finished.clear();
    }

    public static void a(String url) {
        finished.add(url);
    }
}
