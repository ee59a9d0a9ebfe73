package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Static wrapper around `Context.registerReceiver(BroadcastReceiver, IntentFilter, int)`
 * that reads the current sticky broadcast without registering a receiver.
 */
public final class ReceiverHelper {

    public static Intent registerReceiverNotExported(Context context, IntentFilter filter) {
        // Returns null when no sticky broadcast matches the filter.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
