/*
 * Wraps the call that ties a notification to a LocusId.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.content.LocusId;

/**
 * Static wrapper around `Notification.Builder.setLocusId(LocusId)`.
 */
public final class LocusNotificationHelper {

  public static void setLocusIdCompat(Notification.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }
}
