/*
 * Feeds a banner carousel with full-size images, one page per HomeBannerBean. Each page's view is
 * a plain ImageView built in code rather than inflated. Binding loads the bean's image URL into
 * that view and installs a click listener built from the fixed argument 1 and the bound bean.
 */
package com.jalvomex.module_home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.MergedClickListener;
import com.jalvomex.lib_common.viewmodel.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.image.ImageLoader;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<HomeBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view fills the banner page and uses center crop, so images with a different aspect
        // ratio are scaled to cover the page and their overflow is cut off.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public final void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        ImageLoader.loadImageUrl(holder.itemView.getContext(), data.imgUrl, holder.imageView);
        // The listener is replaced on every bind, so a recycled page always reacts with the bean
        // it currently shows.
        holder.itemView.setOnClickListener(new MergedClickListener(1, data));
    }

    /**
     * Holds the page view typed as ImageView, so binding can load into it without casting
     * itemView.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
