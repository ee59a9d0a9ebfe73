/*
 * Inflates custom_cover_layout into itself and wraps the inflated views in a binding built by
 * hand. bindData fills the cover image, name and price. The (Context, AttributeSet) constructor
 * lets the view be declared in XML.
 */
package com.jalvomex.module_mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.databinding.CustomCoverLayoutBinding;

import app.image.ImageLoader;
import app.util.NumberFormatUtils;

/**
 * A room theme in a goods list: its cover and name, and in the mall (mode 0) its price.
 */
public class CoverLayout extends RelativeLayout {
    public final CustomCoverLayoutBinding binding;

    public CoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is inflated without attaching and then added, so the layout's root becomes this
        // view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_cover_layout, this, false);
        addView(view);
        // The cast requires the layout root to be a RelativeLayout. The other views are found by
        // id inside it.
        binding = new CustomCoverLayoutBinding((RelativeLayout) view, view.findViewById(R.id.cover_image_view),
                view.findViewById(R.id.title_container), view.findViewById(R.id.normal_title_view),
                view.findViewById(R.id.sub_title_view));
    }

    public void bindData(int mode, String goodsId, String originalUrl, String name, int price) {
        ImageLoader.loadRoomCover(getContext(), goodsId, originalUrl, false, binding.coverImage);
        binding.titleText.setText(name);
        // The price text is always set. Only its visibility depends on mode: any mode other than 0
        // hides it.
        binding.subtitleText.setText(NumberFormatUtils.formatAmount(price));
        binding.subtitleText.setVisibility(mode == 0 ? VISIBLE : GONE);
    }
}
