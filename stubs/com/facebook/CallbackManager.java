// Stand-in for the Facebook SDK's com.facebook.CallbackManager (not the real SDK). The stand-in
// login and share deliver their results directly, so no activity result is theirs.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
