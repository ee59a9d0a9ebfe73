package androidx.constraintlayout.core;

import android.util.Log;

/**
 * Shared steps of the app (R8 outlines): string building and debug logging.
 */
public final class a_2 {

    private a_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    public static void d(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}
