/*
 * Builds a market link from the running package name and hands it straight to the Play Store app.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in Google Play.
 */
public final class MarketUtils {
    private MarketUtils() {
    }

    public static void goGooglePlay(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Only the store app may handle the link; without it, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        // Required when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
