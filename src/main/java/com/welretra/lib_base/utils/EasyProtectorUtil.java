package com.welretra.lib_base.utils;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

/**
 * Notes in the log when the app runs on an emulator or in a cloned ("double open") app space; it blocks nothing.
 */
public final class EasyProtectorUtil {

    private static final String TAG = "EasyProtectorUtil";

    private EasyProtectorUtil() {
    }

    public static boolean checkIsRunningInEmulator(Activity activity) {
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
        if (emulator) {
            Log.d(TAG, "running in an emulator");
        }
        return emulator;
    }

    /** A cloned app lives under another user's or app's data directory than its own package. */
    public static boolean doubleOpenApp(Activity activity) {
        String dataDir = activity.getFilesDir().getAbsolutePath();
        boolean cloned = dataDir.contains("/user/") && !dataDir.contains("/user/0/")
                || dataDir.split(activity.getPackageName(), -1).length > 2;
        if (cloned) {
            Log.d(TAG, "running in a cloned app space: " + dataDir);
        }
        return cloned;
    }
}
