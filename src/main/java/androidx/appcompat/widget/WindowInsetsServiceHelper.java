/*
 * Wraps setting tappable-element insets on a WindowInsets builder and binding a service whose
 * callbacks run on a given Executor.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

/**
 * Static wrappers around various platform APIs.
 * 1. `WindowInsets.Builder.setTappableElementInsets(Insets)`.
 * 2. `Context.bindService(Intent, int, Executor, ServiceConnection)`.
 */
public final class WindowInsetsServiceHelper {

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        // Sets the insets for areas that can take taps, such as the navigation bar.
        builder.setTappableElementInsets(insets);
    }

    public static boolean bindServiceCompat(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        // Returns true when the bind request went through; ServiceConnection callbacks run on
        // executor, and the flags argument comes first here but second in the call.
        return context.bindService(service, flags, executor, conn);
    }
}
