package logging;

import android.util.Log;

/**
 * Log lines of the game pages: each part on its own line under one tag.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String... parts) {
        Log.d(tag, String.join("\n", parts));
    }

    public static void logInfo(String tag, String... parts) {
        Log.i(tag, String.join("\n", parts));
    }
}
