/*
 * Draws a tab's count badge as centered text on a pink GradientDrawable with fully rounded corners
 * and an optional outline. The two setters share one drawable.
 */
package com.welretra.lib_base.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The count badge of a tab: a rounded label with an outline.
 */
public class MsgView extends TextView {
    /**
     * The single background drawable; the setters change it in place, so the view redraws with the
     * new outline.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        background.setColor(0xFFFF3DA3);
        // A radius of 100 px rounds the ends fully for any badge up to 200 px tall.
        background.setCornerRadius(100);
        setBackground(background);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // setStroke needs width and color together, so each setter reuses the other's last value.
        // Before setStrokeColor is called, the color is 0, which is transparent.
        background.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        background.setStroke(strokeWidth, strokeColor);
    }
}
