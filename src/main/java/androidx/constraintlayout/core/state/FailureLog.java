package androidx.constraintlayout.core.state;

import android.util.Log;

/**
 * Shared step of the app (R8 outline): logging a failed request's code and message.
 */
public final class FailureLog {

    private FailureLog() {
    }

    public static void error(String prefix, int code, String middle, String message, String tag) {
        Log.e(tag, prefix + code + middle + message);
    }
}
