/*
 * Reports the device model from Build.MODEL. The methods get and getModel return the same value.
 */
package utils;

import android.os.Build;

/**
 * The device's model name.
 */
public final class DeviceModel {

    private DeviceModel() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String get() {
        return getModel();
    }
}
