/*
 * Shows a row of label images, where each String item is an image URL. The URL is loaded into the
 * room_hot_label view, so the layout passed to the constructor must contain a view with that id.
 */
package com.jalvomex.module_home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;

import app.image.ImageLoader;

public class HomeLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.room_hot_label);
        ImageLoader.loadImageUrl(getContext(),item, imageView);
    }
}
