package com.jalvomex.lib_common.arouter.mall;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jalvomex.module_chatroom.activity.CreateChatRoomActivity;

/**
 * The callback type lives in CreateChatRoomActivity, tying this interface to module_chatroom.
 */
public interface IBuyPropsDialogProviderListener extends IProvider {
    //购买弹窗
    void showBuyPropsDialog(FragmentManager fragmentManager, String goodsId, CreateChatRoomActivity.BuyPropsListener buyPropsListener);
}
