/*
 * Wraps platform calls for a permission check, the app-ops service, scroll indicators, audio
 * output routing and StaticLayout ellipsizing. Each method forwards its arguments to one call and
 * adds no logic.
 */
package androidx.appcompat.widget;

import android.app.AppOpsManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;

/**
 * Static wrappers around various platform APIs.
 * 1. `Context.checkSelfPermission(String)` and `Context.getSystemService(Class<T>)`.
 * 2. `View.setScrollIndicators(int, int)`.
 * 3. `AudioTrack.setPreferredDevice(AudioDeviceInfo)`.
 * 4. `StaticLayout.Builder.setEllipsize(TextUtils.TruncateAt)`.
 */
public final class AudioRoutingHelper {

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Object getAppOpsManager(Context context) {
        // Returned as Object, so callers must cast it to AppOpsManager.
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setScrollIndicatorsPair(int mask, int indicators, View view) {
        // View takes indicators first and mask second, the reverse of this method's parameters;
        // only the bits set in mask change, so mask 0 leaves all indicators as they were.
        view.setScrollIndicators(indicators, mask);
    }

    public static void setPreferredOutputDevice(AudioTrack track, AudioDeviceInfo device) {
        // Passing null removes any earlier preference and returns routing to the default.
        track.setPreferredDevice(device);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        // Takes effect only when the builder also limits the layout's width or line count.
        builder.setEllipsize(ellipsize);
    }
}
