/*
 * Shows a centered image with an optional caption, for an empty list or adapter. The image and
 * text come from the tipImage and tipText XML attributes, with a default image, and can be changed
 * later through the two setters.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CustomEmptyAdapterViewBinding;

public class EmptyAdapterView extends LinearLayout {

    public final CustomEmptyAdapterViewBinding binding;

    public EmptyAdapterView(Context context) {
        this(context, null);
    }

    public EmptyAdapterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyAdapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passes 0 as the default style resource, so only defStyleAttr and attrs feed the styled
        // attributes.
        super(context, attrs, defStyleAttr, 0);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.custom_empty_adapter_view, this, false);
        addView(rootView);
        int id = R.id.empty_tip_image;
        ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyImage != null) {
            id = R.id.empty_tip_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText != null) {
                // The binding takes the inflated root cast to LinearLayout, so the layout's root
                // must be a LinearLayout.
                binding = new CustomEmptyAdapterViewBinding((LinearLayout) rootView, emptyImage, emptyText);
                setGravity(Gravity.CENTER);

                // When tipImage is not set, icon_common_empty is used; tipText is null when
                // absent.
                final TypedArray a =
                        context.obtainStyledAttributes(attrs, R.styleable.EmptyAdapterView, defStyleAttr, 0);
                final int tipImage = a.getResourceId(R.styleable.EmptyAdapterView_tipImage, R.mipmap.icon_common_empty);
                final String tipText = a.getString(R.styleable.EmptyAdapterView_tipText);
                // The TypedArray is recycled after both values are read and before they are used.
                a.recycle();

                setTipImage(tipImage);
                setTipText(tipText);
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setTipImage(@DrawableRes int resId) {
        binding.emptyImage.setImageResource(resId);
    }

    /**
     * Null or empty text leaves the caption the layout already shows.
     */
    public final void setTipText(String tipText) {
        if (!TextUtils.isEmpty(tipText)) {
            binding.emptyText.setText(tipText);
        }
    }
}
