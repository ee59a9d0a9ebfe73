/*
 * Immutable holder for the crop and image rectangles and the scale range; the third constructor
 * argument is minScale, the fourth maxScale.
 */
package app.image.edit;

import android.graphics.RectF;

public final class CropState {
    public final RectF cropRect;
    public final RectF imageRect;
    public final float maxScale;
    public final float minScale;

    public CropState(RectF rectF, RectF rectF2, float f, float f2) {
        this.cropRect = rectF;
        this.imageRect = rectF2;
        this.minScale = f;
        this.maxScale = f2;
    }
}
