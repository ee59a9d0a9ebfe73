/*
 * Handles "Use now" on the purchase-success dialog, which runs after MallDetailDialog has been
 * dismissed, so it works through the dialog's fields. It ignores repeat taps on the same view id
 * within 1000 ms, asks the view model to use the item by goodsId, then notifies the chat room
 * callback when one is set.
 */
package com.jalvomex.module_mall.dialog;

import app.util.ClickUtils;

import android.view.View;

import callback.BuyPropsCallback;

// 使用现在按钮监听器
public final class UseNowClickListener implements View.OnClickListener {

    public final MallDetailDialog dialog;

    public UseNowClickListener(MallDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId(), 1000)) {
            return;
        }

        MallDetailDialog dialog = this.dialog;
        dialog.viewModel.useProps2(dialog.goodsId, null);
        BuyPropsCallback cb = dialog.chatRoomCallback;
        if (cb != null) {
            cb.onBuySuccess();
        }
    }
}
