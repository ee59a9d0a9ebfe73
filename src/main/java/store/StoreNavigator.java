/*
 * Opens this app's store listing through a market: VIEW intent that is pinned to the store app's
 * package.
 */
package store;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in Google Play.
 */
public final class StoreNavigator {
    private StoreNavigator() {
    }

    public static void openStore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.setPackage("com.android.vending");
        // With the package set, startActivity throws ActivityNotFoundException on a device without
        // that app.
        activity.startActivity(intent);
    }
}
