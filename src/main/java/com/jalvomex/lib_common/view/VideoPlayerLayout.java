/*
 * FrameLayout that paints its background opaque black and holds a url string that starts empty; it
 * adds no children of its own.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoPlayerLayout extends FrameLayout {

    public String url = "";

    public VideoPlayerLayout(Context context) {
        this(context, null);
    }

    public VideoPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 0xff000000 is the ARGB value for fully opaque black.
        setBackgroundColor(0xff000000);
    }


}
