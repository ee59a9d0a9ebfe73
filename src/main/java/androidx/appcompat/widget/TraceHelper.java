/*
 * Wraps the call that ends an async trace section.
 */
package androidx.appcompat.widget;

import android.os.Trace;

/**
 * Static wrapper around `Trace.endAsyncSection(String, int)`.
 */
public final class TraceHelper {

    public static void endAsyncTrace(int cookie, String methodName) {
        // Name and cookie must equal those passed to TraceNotificationHelper.beginAsyncTrace, or
        // the section stays open.
        Trace.endAsyncSection(methodName, cookie);
    }
}
