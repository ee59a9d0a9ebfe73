/*
 * Holds the drawing settings of a line-style pager indicator and paints it as a single filled,
 * anti-aliased rounded rectangle. onDraw draws whatever bounds indicatorRect currently has, using
 * roundRadius for both corner radii and the shared paint. The other fields are exposed to callers
 * through plain getters and setters. The line defaults to 3 dp high and 10 dp wide.
 */
package com.jalvomex.lib_common.view;

import android.util.Log;

import app.util.PriceFormatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.TextSteps;

import java.util.List;

import indicator.IPagerIndicator;
import position.PositionData;

public class LineViewPagerIndicator extends View implements IPagerIndicator {

    public Paint paint;

    /**
     * roundRadius is used for both axes in onDraw, and 0 gives square corners.
     */
    public float roundRadius,xOffset,yOffset;
    public float lineHeight;
    public float lineWidth;
    public int startAndEndColor;
    public int colorIndex;

    /**
     * setMode accepts only 0, 1 and 2.
     */
    public int mode;
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Final and reused on every draw, so callers change its bounds in place rather than replace
     * it.
     */
    public final RectF indicatorRect = new RectF();

    public List<PositionData> positionData;

    /**
     * Starts as an empty array rather than null.
     */
    public int[] colors = new int[0];

    public LineViewPagerIndicator(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // Converted from dp to pixels once, using the context given here; the setters store the
        // values they receive with no conversion.
        lineHeight = PriceFormatter.dip2px(context, 3.0);
        lineWidth = PriceFormatter.dip2px(context, 10.0);
    }

    public int[] getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public int getStartAndEndColor() {
        return startAndEndColor;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RectF rectF = indicatorRect;
        // No color is set here, so the paint draws in whatever color it currently holds.
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        // A null argument is replaced with a LinearInterpolator, so this setter never leaves the
        // field null.
        this.endInterpolator = endInterpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        // Any other value throws IllegalArgumentException and keeps the previous mode; for
        // example, setMode(3) fails with a message naming 3.
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
        } else {
            throw new IllegalArgumentException(TextSteps.join("mode ", mode, " not supported."));
        }
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
        if (this.startInterpolator == null) {
            // As with the end interpolator, a null argument becomes a LinearInterpolator.
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
