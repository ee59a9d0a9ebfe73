package androidx.constraintlayout.core;

import android.util.Log;

/**
 * Shared steps of the app (R8 outlines): string building and debug logging.
 */
public final class LogSteps {

    private LogSteps() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static void debug(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
