/*
 * Keeps a view and its own MarginLayoutParams, so width, height and margins can be changed in
 * place and reapplied. A caller that edits params directly must call setLayoutParams itself, as
 * MagicalTransitionRunnable does.
 */
package app.preview.animation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 修改视图的尺寸与边距
 */
public final class MarginLayoutHelper {

    public final ViewGroup.MarginLayoutParams params;

    public final View view;

    public MarginLayoutHelper(FrameLayout view) {
        this.view = view;
        params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // LayoutParams adds support for gravity and weight attributes.

        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.START;
        }
    }

    public final void setHeight(float height) {
        // Rounds to the nearest pixel, so 10.5 becomes 11.
        params.height = Math.round(height);
        view.setLayoutParams(params);
    }

    public final void setWidth(float width) {
        params.width = Math.round(width);
        view.setLayoutParams(params);
    }
}
