/*
 * Wraps setting a view's transition visibility and attaching bubble metadata to a notification.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.view.View;

/**
 * Static wrappers around various platform APIs.
 * 1. `View.setTransitionVisibility(int)`.
 * 2. `Notification.Builder.setBubbleMetadata(Notification.BubbleMetadata)`.
 */
public final class TransitionNotificationHelper {

    public static void setTransitionVisibilityFlag(int visibility, View view) {
        // The value is an ordinary visibility constant such as View.VISIBLE.
        view.setTransitionVisibility(visibility);
    }

    public static void setBubbleMetadataCompat(Notification.Builder builder, Notification.BubbleMetadata data) {
        // The metadata lets the notification be shown as a bubble.
        builder.setBubbleMetadata(data);
    }
}
