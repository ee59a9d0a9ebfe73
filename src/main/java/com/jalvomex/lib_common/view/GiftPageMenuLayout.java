/*
 * Holds a CustomViewPager filling its width, together with row and column counts, a gift list, a
 * selection listener and an adapter list for a multi-page gift grid. The defaults of 2 rows by 4
 * columns give 8 gifts per page.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.adapter.GiftListAdapter;
import com.jalvomex.lib_common.bean.gift.GiftBean;

import java.util.ArrayList;
import java.util.List;

import listener.GiftSelectedListener;

/**
 * @describe 礼物-多页布局，通常用于展示二维网格礼物
 */
public class GiftPageMenuLayout extends RelativeLayout {

    public final ArrayList<GiftListAdapter> adapterList = new ArrayList<>();
    public GiftSelectedListener giftSelectedListener;
    public List<GiftBean> giftList;
    public int rowCount = 2;
    public int columnCount = 4;
    public CustomViewPager viewPager;

    public GiftPageMenuLayout(Context context) {
        this(context, null, 0);
    }

    public GiftPageMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPageMenuLayout(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new CustomViewPager(context);
        final LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(viewPager, layoutParams);
    }

    /**
     * Returns 0 while the pager has no adapter.
     */
    public int getPageCount() {
        return viewPager != null && viewPager.getAdapter() != null
                ? viewPager.getAdapter().getCount()
                : 0;
    }

    public void setGiftSelectedListener(GiftSelectedListener giftSelectedListener) {
        this.giftSelectedListener = giftSelectedListener;
    }

    /**
     * Adds rather than replaces, so repeated calls stack listeners.
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Writes columnCount; there is no separate span field.
     */
    public void setSpanCount(int spanCount) {
        this.columnCount = spanCount;
    }

}
