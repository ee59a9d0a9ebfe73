/*
 * Handles a tap on a gift row in a GiftLinerPageLayout page. It marks that gift as the only
 * selected gift in its adapter. It then refreshes every adapter of the layout and hands the gift
 * to the layout's selection callback, or refreshes only this adapter when no listener is set.
 */
package com.jalvomex.lib_common.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.view.GiftLinerPageLayout;

import listener.GiftSelectedListener;

import giftpage.MiniProfileAdapterListener;

public final class MiniProfileGiftItemClickListener implements View.OnClickListener {
    public final MiniProfileGiftListAdapter miniProfileGiftListAdapter;
    public final GiftBean giftBean;
    public final TextView textView;

    public MiniProfileGiftItemClickListener(MiniProfileGiftListAdapter miniProfileAdapter, GiftBean giftBeanItem,
                                            TextView tv) {
        this.miniProfileGiftListAdapter = miniProfileAdapter;
        this.giftBean = giftBeanItem;
        this.textView = tv;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onClick(View view) {
        for (GiftBean giftBean : miniProfileGiftListAdapter.gifts) {
            // Selection is matched by giftId equality, so all duplicates of the tapped id are
            // selected; a null giftId on a listed gift throws.
            giftBean.isSelected = giftBean.giftId.equals(this.giftBean.giftId);
        }
        textView.setSelected(true);

        final MiniProfileGiftListAdapter.MiniProfileGiftClickListener listener = miniProfileGiftListAdapter.listener;
        if (listener != null) {
            // The reported gift is the bean bound at construction rather than a lookup by
            // position, so no index into gifts is needed.
            GiftBean item = giftBean;
            // Requires the adapter listener to be a MiniProfileAdapterListener; otherwise this
            // cast throws ClassCastException.
            final GiftLinerPageLayout pageLayout = ((MiniProfileAdapterListener) listener).layout;
            for (MiniProfileGiftListAdapter giftListAdapter : pageLayout.adapters) {
                giftListAdapter.notifyDataSetChanged();
            }
            GiftSelectedListener selectedListener = pageLayout.giftSelectedListener;
            if (selectedListener != null) {
                selectedListener.onGiftSelected(item);
            }
        } else {
            miniProfileGiftListAdapter.notifyDataSetChanged();
        }
    }
}
