package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app and the device's other apps, read through the Application.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppContext.get();
    }

    public static Context getAppContext() {
        return AppContext.get();
    }

    /** The manifest's versionName, or "" when it can't be read. */
    public static String getVersionName() {
        try {
            String name = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(String packageName) {
        return isAppInstalled(packageName);
    }
}
