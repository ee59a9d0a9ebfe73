/*
 * A LinearLayout subclass with no behavior of its own. Its constructors chain to the
 * three-argument super constructor and pass defaultValue as the style attribute.
 */
package com.jalvomex.module_chatroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RibbonLayout extends LinearLayout {
    public RibbonLayout(Context context) {
        this(context, null);
    }

    public static final int defaultValue = 0;

    public RibbonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }

    public RibbonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
