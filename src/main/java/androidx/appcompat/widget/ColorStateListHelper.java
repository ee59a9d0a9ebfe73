/*
 * Wraps three calls: loading a ColorStateList resource, querying the cleartext-traffic policy, and
 * sizing one layer of a LayerDrawable.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.LayerDrawable;
import android.security.NetworkSecurityPolicy;

/**
 * Static wrappers around various platform APIs.
 * 1. `Context.getColorStateList(int)`.
 * 2. `NetworkSecurityPolicy.isCleartextTrafficPermitted()`.
 * 3. `LayerDrawable.setLayerSize(int, int, int)`.
 */
public final class ColorStateListHelper {

    public static ColorStateList getColorStateListCompat(int id, Context context) {
        // The list resolves against the context's theme; the id comes before the context.
        return context.getColorStateList(id);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    // Sizes the layer at index 1.
    public static void setLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }
}
