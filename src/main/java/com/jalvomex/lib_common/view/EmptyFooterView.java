/*
 * Footer view whose height can be forced. A pixel height stored with setHeight is applied to its
 * layout params 100 ms after the view is attached to a window. The inflated layout must contain
 * text_message, or construction throws.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;

/**
 * description: empty footer view
 */
public class EmptyFooterView extends RelativeLayout {

    /**
     * Forced height in pixels; 0 or less leaves the layout's own height.
     */
    public int height;

    public EmptyFooterView(Context context) {
        this(context, null);
    }

    public EmptyFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr );
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.custom_empty_footer_layout, this, false);
        addView(rootView);
        int id = R.id.text_message;
        // text_message is only checked for, not kept.
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Only stores the value; it takes effect at the next attach, so it must be called before the
     * view is attached.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (height > 0) {
            // The height is applied 100 ms later, using whatever layout params the view has at
            // that moment.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = height;
                    setLayoutParams(layoutParams);
                }
            }, 100L);
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public final void onViewAdded(View child) {
        super.onViewAdded(child);
    }
}
