/*
 * Lets another module open the mall's goods-detail dialog through the router. Each call builds a
 * new MallDetailDialog, gives it the goods id and the caller's callback, and shows it. init does
 * nothing.
 */
package com.jalvomex.module_mall.provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.mall.IBuyPropsDialogProviderListener;
import com.jalvomex.module_mall.dialog.MallDetailDialog;

import callback.BuyPropsCallback;

/**
 * Opens the mall's detail dialog of one goods from another module, loaded by its id.
 */
@Route(path = "/mall/show_buy_props_dialog")
public class BuyPropsDialogProvider implements IBuyPropsDialogProviderListener {

    @Override
    public void showBuyPropsDialog(FragmentManager fragmentManager, String goodsId, BuyPropsCallback buyPropsListener) {
        // Both fields are set before show(), so the dialog has them when it starts. The goods id
        // also serves as the fragment tag.
        MallDetailDialog dialog = new MallDetailDialog();
        dialog.goodsId = goodsId;
        dialog.chatRoomCallback = buyPropsListener;
        dialog.show(fragmentManager, goodsId);
    }

    @Override
    public void init(Context context) {
    }
}
