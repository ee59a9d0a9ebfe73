/*
 * Wraps three platform calls: fetching the notification service, scheduling an alarm that may fire
 * in idle mode, and building a StaticLayout.
 */
package androidx.appcompat.widget;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.StaticLayout;

/**
 * Static wrappers around various platform APIs.
 * 1. `Context.getSystemService(Class<T>)`.
 * 2. `AlarmManager.setAndAllowWhileIdle`.
 * 3. `StaticLayout.Builder.build()`.
 */
public final class AlarmNotificationHelper {

  public static Object getNotificationManager(Context context)
  {
    // Returned as Object, so callers must cast it to NotificationManager.
    return context.getSystemService(NotificationManager.class);
  }

  public static void setAllowWhileIdle(
    AlarmManager alarmManager, long triggerTime, PendingIntent pi)
  {
    // RTC_WAKEUP reads triggerTime as wall-clock milliseconds since the epoch and wakes the
    // device; delivery is inexact but still allowed during idle.
    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pi);
  }

  public static void buildLayout(StaticLayout.Builder builder) {
    builder.build();
  }
}
