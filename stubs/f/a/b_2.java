// Stands in for the Timber-like debug logger the project names only as f.a.b_2: logs to
// android.util.Log the same way as logging.core.Logger.
package f.a;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Logger";

    private final String tag;

    private b_2(String tag) {
        this.tag = tag;
    }

    /** Logs a message formatted with String.format when arguments are given. */
    public static void a(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    /**
     * The project calls this both to log one message and to get a logger tagged with the string
     * (then c(String)), so it does both.
     */
    public static b_2 a(String message) {
        Log.d(TAG, message);
        return new b_2(message);
    }

    public void c(String message) {
        Log.d(tag, message);
    }
}
