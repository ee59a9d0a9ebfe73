package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services can serve the app on this device, in Google's status codes: 0 success, 1 missing,
 * 2 too old, 3 disabled.
 */
public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    public static final int REQUIRED_VERSION = 12451000;
    private static final String PACKAGE = "com.google.android.gms";

    private PlayServicesAvailability() {
    }

    public int getStatus(int requiredVersion, Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            if (info.getLongVersionCode() < requiredVersion) {
                return 2;
            }
            return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
