/*
 * PagerAdapter over a fixed list of prebuilt views. Each page's view is added to the container
 * when instantiated, serves as its own key, and is removed on destroy. A view must have no parent
 * when instantiated, or addView throws IllegalStateException.
 */
package com.jalvomex.lib_common.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerGalleryAdapter extends PagerAdapter {

    private List<View> mViews;

    public ViewPagerGalleryAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);

        return view;
    }


}
