/*
 * Wraps three platform calls: making an Icon from a resource, setting a view's scroll indicators,
 * and setting StaticLayout alignment.
 */
package androidx.appcompat.widget;

import android.graphics.drawable.Icon;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;

/**
 * Static wrappers around various platform APIs.
 * 1. `Icon.createWithResource(String, int)`.
 * 2. `View.setScrollIndicators(int)`.
 * 3. `StaticLayout.Builder.setAlignment()`.
 */
public final class IconAlignmentHelper {

  public static Icon createIconFromResource(int resId, String packageName) {
    // Icon takes the package name first, so the two arguments are swapped before the call.
    return Icon.createWithResource(packageName, resId);
  }

  public static void setScrollIndicatorsFlags(int flags, View view) {
      // Replaces all scroll indicators with flags, whereas
      // AudioRoutingHelper.setScrollIndicatorsPair changes only masked bits.
      view.setScrollIndicators(flags);
  }

  public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
      // Alignment applies inside the width given to the builder.
      builder.setAlignment(alignment);
  }
}
