/*
 * Wraps four platform calls: a media location permission check, fetching the user service,
 * centering one drawable layer, and listing audio devices. Each method forwards to one call.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.UserManager;
import android.view.Gravity;

/**
 * Static wrappers around various platform APIs.
 * 1. `Context.checkSelfPermission(String)`.
 * 2. `Context.getSystemService(Class<T>)`.
 * 3. `LayerDrawable.setLayerGravity(int, int)`.
 * 4. `AudioManager.getDevices(int)`.
 */
public final class AudioDeviceHelper {

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void setLayerGravityCenter(LayerDrawable drawable) {
        // Only the layer at index 1, the second layer, is centered; other layers keep their
        // gravity.
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static AudioDeviceInfo[] getAllAudioDevices(AudioManager audioManager) {
        // GET_DEVICES_ALL returns both input and output devices, possibly as an empty array.
        return audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
    }
}
