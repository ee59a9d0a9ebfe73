/*
 * Wraps reading a color component and setting a view's autofill importance.
 */
package androidx.appcompat.widget;

import android.graphics.Color;
import android.view.View;

/**
 * Static wrappers around various platform APIs.
 * 1. `Color.getComponent(int)`.
 * 2. `View.setImportantForAutofill(int)`.
 */
public final class ColorComponentHelper {

  public static float getRedComponent(Color color) {
    // Index 0 of the color's ColorSpace; in RGB spaces that is red.
    return color.getComponent(0);
  }

  public static void setImportantForAutofillCompat(int importantForAutofill, View view) {
    // The flag comes first and the view second, the reverse of how View's own setter is called.
    view.setImportantForAutofill(importantForAutofill);
  }
}
