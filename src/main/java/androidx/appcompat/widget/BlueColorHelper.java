/*
 * Reads one color component as a float.
 */
package androidx.appcompat.widget;

import android.graphics.Color;

/**
 * Static wrapper around `Color.getComponent(int)`.
 */
public final class BlueColorHelper {

  public static float getBlueComponent(Color color) {
    // Index 2 of the color's ColorSpace; in RGB spaces that is blue.
    return color.getComponent(2);
  }
}
