package com.jalvomex.lib_common.arouter.mall;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import callback.BuyPropsCallback;

/**
 * The callback is the mall's BuyPropsCallback (CreateChatRoomActivity hands one in).
 */
public interface IBuyPropsDialogProviderListener extends IProvider {
    //购买弹窗
    void showBuyPropsDialog(FragmentManager fragmentManager, String goodsId, BuyPropsCallback buyPropsListener);
}
