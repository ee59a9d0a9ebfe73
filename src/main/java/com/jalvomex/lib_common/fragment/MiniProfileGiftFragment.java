/*
 * Shows one page of gifts inside a mini profile dialog by handing the page's gift list to a gift
 * page layout. The dialog passed at construction receives gift selections through that layout,
 * while this fragment's own selection, reset and page callbacks do nothing.
 */
package com.jalvomex.lib_common.fragment;

import com.jalvomex.lib_common.R;

import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.databinding.FragmentMiniProfileGiftPageBinding;
import com.jalvomex.lib_common.dialog.BaseMiniProfileDialog;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import java.util.List;

import listener.GiftSelectedListener;

public class MiniProfileGiftFragment extends BaseBindFragment<FragmentMiniProfileGiftPageBinding> implements ViewPager.OnPageChangeListener, GiftSelectedListener {
    public final GiftResultBean pageData;
    public final GiftSelectedListener giftSelectedListener;

    /**
     * The element at position must be a GiftResultBean or the cast throws.
     */
    public MiniProfileGiftFragment(List gifts, int position, BaseMiniProfileDialog giftSelectedListener) {
        this.pageData = (GiftResultBean) gifts.get(position);
        this.giftSelectedListener = giftSelectedListener;
    }

    /**
     * Used when the system re-creates the mini profile dialog, which dismisses itself then.
     */
    public MiniProfileGiftFragment() {
        // Both fields stay null here, so a fragment built this way has no page data or listener.
        pageData = null;
        giftSelectedListener = null;
    }

    /**
     * Selections go to the dialog's listener, which initListener sets on the layout, not to this
     * method.
     */
    @Override
    public final void onGiftSelected(GiftBean gift) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mini_profile_gift_page;
    }

    @Override
    public final void initListener() {
        ((FragmentMiniProfileGiftPageBinding) this.mBinding).giftPageLayout.setOnPageListener(this);
        ((FragmentMiniProfileGiftPageBinding) this.mBinding).giftPageLayout.setGiftSelectedListener(this.giftSelectedListener);
    }

    @Override
    public final void initView() {
        ((FragmentMiniProfileGiftPageBinding) this.mBinding).giftPageLayout.setPageData(this.pageData.dataList);
    }

    @Override
    public final void onPanelReset() {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
