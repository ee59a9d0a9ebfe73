/*
 * Wraps platform calls for making an Icon from bytes, requesting runtime permissions, setting a
 * big-picture large icon, and setting text direction and font padding on a StaticLayout.Builder.
 * Each method forwards to one call.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Notification;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/**
 * Static wrappers around various platform APIs.
 * 1. `Icon.createWithData()`.
 * 2. `Activity.requestPermissions()`.
 * 3. `Notification.BigPictureStyle.bigLargeIcon(Icon)`.
 * 4. `StaticLayout.Builder.setTextDirection()`.
 * 5. `StaticLayout.Builder.setIncludePad()`.
 */
public final class PlatformPermissionIconHelper {

    public static Icon createIconFromData(int offset, int length, byte[] data) {
        // Reads length bytes of compressed image data starting at offset, reordering the
        // parameters for the call.
        return Icon.createWithData(data, offset, length);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions) {
        // Results arrive in onRequestPermissionsResult with request code 12345, so the handler has
        // to match that value.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        // Sets the large icon shown while the notification is expanded.
        style.bigLargeIcon(icon);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        // When true, the layout adds top and bottom padding for accents and descenders.
        builder.setIncludePad(includePad);
    }
}
