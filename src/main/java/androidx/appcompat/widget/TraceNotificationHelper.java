/*
 * Wraps starting an async trace section and marking a notification action as contextual.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.os.Trace;

/**
 * Static wrappers around various platform APIs.
 * 1. `Trace.beginAsyncSection(String, int)`.
 * 2. `Notification.Action.Builder.setContextual(boolean)`.
 */
public final class TraceNotificationHelper {

    public static void beginAsyncTrace(int cookie, String methodName) {
        // The cookie tells apart overlapping sections that share the same name.
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void setContextual(Notification.Action.Builder builder, boolean isContextual) {
        // Contextual actions appear as suggestions next to the notification.
        builder.setContextual(isContextual);
    }
}
