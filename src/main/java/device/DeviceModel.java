package device;

import android.os.Build;

/**
 * The device's model name, as reported to the server.
 */
public final class DeviceModel {
    private DeviceModel() {
    }

    public static String getName() {
        return Build.MODEL;
    }
}
