/*
 * Wraps three calls: reading a color resource, scheduling an exact alarm that may fire while idle,
 * and listing audio output devices.
 */
package androidx.appcompat.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Static wrappers around various platform APIs.
 * 1. `Context.getColor(int)`.
 * 2. `AlarmManager.setExactAndAllowWhileIdle`.
 * 3. `AudioManager.getDevices(int)`.
 */
public final class AudioInputHelper {

    public static int getColorFromContext(int id, Context context) {
        // The resource id comes first here, the reverse of the Context-first order in the other
        // helpers; the color resolves against the context's theme.
        return context.getColor(id);
    }

    public static void setExactAndAllowWhileIdleCompat(AlarmManager alarmManager, long triggerTime, PendingIntent pi) {
        // Unlike setAllowWhileIdle, this fires at triggerTime exactly, in wall-clock milliseconds,
        // and wakes the device.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pi);
    }

    public static AudioDeviceInfo[] getOutputAudioDevices(AudioManager audioManager) {
        // Only output devices are listed, not inputs.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
