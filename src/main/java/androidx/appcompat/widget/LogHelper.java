package androidx.appcompat.widget;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.a30;

import events.ListenerEvents;
import keys.KeySegment;
import listeners.EventListener;
import storage.StringStore;

/**
 * Logging and string building helpers; as an event it notifies an {@link EventListener}.
 */
public final class LogHelper implements ListenerEvents.Event {
  public LogHelper(EventListener.EventInfo info, boolean flag) {
  }

  public static RemoteException logAndCreateRemoteException(String message, Throwable throwable) {
      // The message and throwable go only to `a30.e`. The returned exception carries neither, and
      // the caller must throw it itself.
      a30.e(message, throwable);
    return new RemoteException();
  }

  public static String joinWithNumber(String prefix, int value, String suffix) {
    // Example: "id=", 7, ";" gives "id=7;".
    return new StringBuilder(prefix).append(value).append(suffix).toString();
  }

  /**
   * Changes the caller's builder, which still holds all three strings after return.
   */
  public static String appendAll(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder.toString();
  }

  public static void logError(String prefix, String message, String tag) {
    // The tag is the last parameter. The logged text is prefix followed directly by message, with
    // no separator.
    Log.e(tag, new StringBuilder(prefix).append(message).toString());
  }

  // Appends the segment to the builder and stores the value under the resulting key.
  public static void putWithKey(StringBuilder builder, KeySegment segment, StringStore store, String value) {
    // The key is the builder's earlier contents plus the segment, and the builder keeps the
    // appended segment.
    builder.append(segment);
    store.put(builder.toString(), value);
  }

  // Maps a state number to its name; unknown states give "null".
  public static String stateName(int state) {
    if (state == 1) {
      return "IDLE";
    }
    if (state == 2) {
      return "QUEUING";
    }
    if (state == 3) {
      return "QUEUED";
    }
    if (state == 4) {
      return "RUNNING";
    }
    return "null";
  }

  @Override
  public void invoke(Object o) {
    // Any other type throws ClassCastException. `onEvent` always runs before `onEventHandled`.
    EventListener listener = (EventListener) o;
    listener.onEvent();
    listener.onEventHandled();
  }
}
