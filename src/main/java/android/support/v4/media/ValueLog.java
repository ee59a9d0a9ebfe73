package android.support.v4.media;

import android.util.Log;

/**
 * Shared step of the app (R8 outline): debug logging of a label and a value.
 */
public final class ValueLog {

    private ValueLog() {
    }

    public static void debug(String label, Object value, String tag) {
        Log.d(tag, label + value);
    }
}
