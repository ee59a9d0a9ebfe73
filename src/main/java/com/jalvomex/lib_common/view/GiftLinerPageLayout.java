/*
 * Splits a gift list into pages of rowCount × spanCount gifts, each a horizontal RecyclerView with
 * a footer, hosted in a ViewPager created in the constructor. Each setPageData call rebuilds the
 * adapters list and gives the ViewPager a new PageViewPagerAdapter. Gift item events go to a
 * MiniProfileAdapterListener and footer clicks go to a MiniProfileFooterClickListener, both given
 * this layout.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.MiniProfileGiftListAdapter;
import com.jalvomex.lib_common.adapter.PageViewPagerAdapter;
import com.jalvomex.lib_common.bean.gift.GiftBean;

import java.util.ArrayList;
import java.util.List;

import listener.GiftSelectedListener;
import giftpage.MiniProfileAdapterListener;
import giftpage.MiniProfileFooterClickListener;

/**
 * @describe 礼物-线性多页布局，通常用于横向滚动礼物
 */
public class GiftLinerPageLayout extends RelativeLayout {

    /**
     * One adapter per built page, in page order, rebuilt by each setPageData call.
     */
    public final ArrayList<MiniProfileGiftListAdapter> adapters = new ArrayList<>();
    /**
     * Stored for callers; nothing in this class reads it.
     */
    public GiftSelectedListener giftSelectedListener;
    public List<GiftBean> gifts;
    /**
     * Defaults give 1 × 10 = 10 gifts per page.
     */
    public int rowCount = 1;
    public int spanCount = 10;
    public ViewPager viewPager;

    public GiftLinerPageLayout(Context context) {
        this(context, null);
    }

    public GiftLinerPageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftLinerPageLayout(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        final LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        addView(viewPager, layoutParams);
    }

    /**
     * Returns 0 before the first setPageData, while the ViewPager has no adapter.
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
     * Adds rather than replaces, so each call registers one more listener.
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setPageData(@NonNull List<GiftBean> giftList) {
        this.gifts = giftList;
        int rowCount = this.rowCount;
        int spanCount = this.spanCount;
        // A null list becomes empty, which yields zero pages and a pager adapter with no views.
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }

        this.rowCount = rowCount;
        this.spanCount = spanCount;
        // A zero row or span count returns before clear, so the previous pages and adapters stay.
        if (this.rowCount == 0 || this.spanCount == 0) {
            return;
        }

        int giftNumOfPage = rowCount * spanCount;
        // Pages round up: 23 gifts at 10 per page give ceil(2.3) = 3 pages, 20 give 2, 0 give 0.
        int pageCount = (int) Math.ceil(this.gifts.size() * 1d / giftNumOfPage);
        adapters.clear();
        ArrayList<View> pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView pageRecyclerView =
                    new RecyclerView(getContext());
            final LayoutParams layoutParams;
            layoutParams = new LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            pageRecyclerView.setLayoutParams(layoutParams);
            pageRecyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
            );
            pageRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

            // Each adapter gets the whole list, its page index and the page size.
            MiniProfileGiftListAdapter giftListAdapter =
                    new MiniProfileGiftListAdapter(this.gifts, i, giftNumOfPage);
            giftListAdapter.listener = new MiniProfileAdapterListener(this);
            // A fresh footer is inflated for every page, with no parent.
            View footerView =
                    LayoutInflater.from(getContext()).inflate(R.layout.item_gift_all_mini_profile, null);
            footerView.setOnClickListener(new MiniProfileFooterClickListener(this));
            pageRecyclerView.setAdapter(giftListAdapter);
            // The footer is added horizontally, after the adapter is attached to the page.
            giftListAdapter.addFooterView(footerView, 0, RecyclerView.HORIZONTAL);
            adapters.add(giftListAdapter);
            pageViews.add(pageRecyclerView);
        }

        // Page views are handed over in the same order as adapters, so index i matches in both.
        PageViewPagerAdapter adapter = new PageViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
    }

}
