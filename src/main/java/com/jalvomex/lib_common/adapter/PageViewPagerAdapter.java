/*
 * Pager adapter over a fixed list of ready-made views. Each page's view serves as both the page
 * and its key; it is added to the container when instantiated and is never removed by destroyItem,
 * so pages stay once shown.
 */
package com.jalvomex.lib_common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    private boolean isCanLoop;

    /**
     * 构造函数
     *
     * @param mViewList 页卡视图集合
     */
    public PageViewPagerAdapter(List<View> mViewList, boolean isCanLoop) {
        this.mViewList = mViewList;
        this.isCanLoop = isCanLoop;
        // A null list becomes an empty one, so getCount gives 0 instead of throwing.
        if (mViewList==null){
            this.mViewList = new ArrayList<>();
        }
    }

    public PageViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
        if (mViewList==null){
            this.mViewList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {

        if(mViewList.isEmpty()){
            return 0;
        }

        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This matches because instantiateItem returns the view itself as the key.
        return view == object;
    }

    // 存入view
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Maps the position into the list range; with getCount equal to the list size, the
        // position is unchanged.
        position %= mViewList.size();
        View view = mViewList.get(position);
        // 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
        ViewParent vp = view.getParent();
        if (container.equals(vp)) {
            container.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //滑动不销毁view
    }
}
