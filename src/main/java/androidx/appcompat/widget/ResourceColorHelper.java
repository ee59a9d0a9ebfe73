package androidx.appcompat.widget;

import android.content.res.Resources;
import android.os.StrictMode;

/**
 * Static wrappers around various platform APIs.
 * 1. `Resources.getColor(int, Theme)`, called without a theme.
 * 2. `StrictMode.ThreadPolicy.Builder.detectResourceMismatches()`.
 */
public final class ResourceColorHelper {

  public static int getColorCompat(Resources resources, int id) {
    // With a null theme, theme attributes inside color resources are not resolved. An unknown id
    // throws `Resources.NotFoundException`.
    return resources.getColor(id, null);
  }

  public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
    // Changes the builder in place.
    builder.detectResourceMismatches();
  }
}
