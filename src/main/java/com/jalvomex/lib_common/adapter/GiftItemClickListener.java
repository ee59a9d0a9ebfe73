/*
 * Handles a tap on one gift row. It marks the tapped gift as the only selected gift in its
 * adapter's list. It then either refreshes every adapter of the owning page layout and reports the
 * gift to that layout's selection callback, or, when the adapter has no click listener, refreshes
 * only this adapter.
 */
package com.jalvomex.lib_common.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.view.GiftPageMenuLayout;

import listener.GiftSelectedListener;

import giftpage.GiftPageMenuClickListener;

public final class GiftItemClickListener implements View.OnClickListener {
    public final GiftListAdapter giftListAdapter;
    public final GiftBean giftBean;
    public final GiftListAdapter.GiftListHolder holder;
    public final int position;

    public GiftItemClickListener(
            GiftListAdapter listAdapter,
            GiftBean giftBeanItem,
            GiftListAdapter.GiftListHolder listHolder,
            int position) {
        this.giftListAdapter = listAdapter;
        this.giftBean = giftBeanItem;
        this.holder = listHolder;
        this.position = position;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onClick(View view) {
        for (GiftBean giftBean : giftListAdapter.gifts) {
            // Matching is by giftId with equals, so every gift that shares the tapped id becomes
            // selected, and a null giftId on any listed gift throws.
            giftBean.isSelected = giftBean.giftId.equals(this.giftBean.giftId);
        }
        holder.nameText.setSelected(true);
        final GiftListAdapter.GiftClickListener listener = giftListAdapter.giftClickListener;
        if (listener != null) {
            // The reported gift is read back by position, so position must still index into gifts
            // when the tap arrives.
            GiftBean item = giftListAdapter.gifts.get(position);
            // The adapter listener must be a GiftPageMenuClickListener; any other implementation
            // fails this cast with ClassCastException.
            final GiftPageMenuLayout giftPageMenuLayout = ((GiftPageMenuClickListener) listener).layout;
            for (GiftListAdapter giftListAdapter : giftPageMenuLayout.adapterList) {
                giftListAdapter.notifyDataSetChanged();
            }
            GiftSelectedListener selectedListener = giftPageMenuLayout.giftSelectedListener;
            if (selectedListener != null) {
                selectedListener.onGiftSelected(item);
            }
        } else {
            giftListAdapter.notifyDataSetChanged();
        }
    }
}
