// Replaces MVPArms' IntelligentCache (com.jess.arms.integration.cache): only its key helper is used.
package com.jess.arms.integration.cache;

public final class IntelligentCache {
    public static final String KEY_KEEP = "Keep=";

    private IntelligentCache() {
    }

    /** The key under which a value is kept for the life of the app. */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }
}
