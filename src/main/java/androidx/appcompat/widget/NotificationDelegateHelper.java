package androidx.appcompat.widget;

import android.app.NotificationManager;

/**
 * Static wrapper that sets the Google Play services package as notification delegate.
 */
public final class NotificationDelegateHelper {

  public static void setGmsNotificationDelegate(NotificationManager mgr) {
    // The delegate package is fixed, and this helper offers no way to clear it again.
    mgr.setNotificationDelegate("com.google.android.gms");
  }
}
