/*
 * Shows one page of gifts from a list of gift result beans as a swipeable grid inside a page menu
 * layout, with a page indicator below. initView splits the page's gifts into grid pages, each with
 * its own RecyclerView and GiftListAdapter, and registers every adapter with the menu layout.
 * clearGiftSelection later walks those same adapters to redraw after unselecting all gifts.
 * initListener routes page changes to this fragment, which moves the indicator, and gift picks to
 * the panel passed in.
 */
package com.jalvomex.lib_common.fragment;

import com.jalvomex.lib_common.R;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.adapter.GiftListAdapter;
import com.jalvomex.lib_common.adapter.PageViewPagerAdapter;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.databinding.FragmentGiftPanelBinding;
import com.jalvomex.lib_common.dialog.BottomGiftPanel;
import com.jalvomex.lib_common.view.GiftPageMenuLayout;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import java.util.ArrayList;
import java.util.List;

import listener.GiftSelectedListener;

import giftpage.GiftPageMenuClickListener;

public class GiftPanelFragment extends BaseBindFragment<FragmentGiftPanelBinding> implements ViewPager.OnPageChangeListener {
    public final GiftResultBean pageData;
    public final GiftSelectedListener giftSelectedListener;

    /**
     * The element at position must be a GiftResultBean or the cast throws; the panel passed in
     * serves as the gift selected listener.
     */
    public GiftPanelFragment(List gifts, int position, BottomGiftPanel giftSelectedListener) {
        this.pageData = (GiftResultBean) gifts.get(position);
        this.giftSelectedListener = giftSelectedListener;
    }

    /**
     * Unselects every gift in the menu layout's list and redraws each page adapter, so no page
     * keeps a stale highlight.
     */
    public final void clearGiftSelection() {
        GiftPageMenuLayout menuLayout = ((FragmentGiftPanelBinding) this.mBinding).pageMenuLayout;
        for (GiftBean gift : menuLayout.giftList) {
            gift.isSelected = false;
        }
        for (GiftListAdapter adapter : menuLayout.adapterList) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gift_panel;
    }

    @Override
    public final void initListener() {
        ((FragmentGiftPanelBinding) this.mBinding).pageMenuLayout.setOnPageListener(this);
        ((FragmentGiftPanelBinding) this.mBinding).pageMenuLayout.setGiftSelectedListener(this.giftSelectedListener);
    }

    @Override
    public final void initView() {
        GiftPageMenuLayout menuLayout = ((FragmentGiftPanelBinding) this.mBinding).pageMenuLayout;
        List<GiftBean> dataList = this.pageData.dataList;
        Context context = requireContext();
        menuLayout.giftList = dataList;
        int rowCount = menuLayout.rowCount;
        int columnCount = menuLayout.columnCount;
        // A null data list becomes an empty list, which yields zero pages below.
        if (dataList == null) {
            menuLayout.giftList = new ArrayList<>();
        }
        menuLayout.rowCount = rowCount;
        menuLayout.columnCount = columnCount;
        // Split the gift list into grid pages, one RecyclerView per page
        if (rowCount != 0 && columnCount != 0) {
            int pageSize = rowCount * columnCount;
            // Rounds up so a partial last page still gets its own grid: 2 rows by 4 columns gives
            // a page size of 8, and 19 gifts give ceil(2.375) = 3 pages, the last one holding 3
            // gifts.
            int pageCount = (int) Math.ceil(menuLayout.giftList.size() * 1.0 / pageSize);
            ArrayList<View> pages = new ArrayList<>();
            for (int page = 0; page < pageCount; page++) {
                RecyclerView recyclerView = new RecyclerView(menuLayout.getContext());
                recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                recyclerView.setLayoutManager(new GridLayoutManager(menuLayout.getContext(), menuLayout.columnCount));
                recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                GiftListAdapter adapter = new GiftListAdapter(menuLayout.giftList, page, pageSize, context);
                recyclerView.setAdapter(adapter);
                // Each adapter's clicks go to a listener built on the menu layout, and the adapter
                // is kept in adapterList so that clearGiftSelection can redraw it.
                adapter.giftClickListener = new GiftPageMenuClickListener(menuLayout);
                menuLayout.adapterList.add(adapter);
                pages.add(recyclerView);
            }
            menuLayout.viewPager.setAdapter(new PageViewPagerAdapter(pages));
        }
        ((FragmentGiftPanelBinding) this.mBinding).indicatorView.setIndicatorCount(((FragmentGiftPanelBinding) this.mBinding).pageMenuLayout.getPageCount());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Keeps the indicator in step with the page the view pager settles on.
     */
    @Override
    public final void onPageSelected(int position) {
        ((FragmentGiftPanelBinding) this.mBinding).indicatorView.setCurrentIndicator(position);
    }
}
