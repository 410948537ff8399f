// Stands in for the debug logger logging.core.Logger (not served, library unknown): writes to
// android.util.Log.
package logging.core;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Logs a message formatted with String.format when arguments are given. */
    public static void log(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }
}
