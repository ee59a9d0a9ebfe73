/*
 * Wraps one Notification.Builder call that allows or blocks system-generated contextual actions.
 */
package androidx.appcompat.widget;

import android.app.Notification;

/**
 * Static wrapper around `Notification.Builder.setAllowSystemGeneratedContextualActions(boolean)`.
 */
public final class NotificationContextHelper {

    public static void setSystemGeneratedActionsAllowed(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
