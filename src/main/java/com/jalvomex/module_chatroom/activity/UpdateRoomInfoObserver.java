/*
 * Observer for the room-info update request of EditChatRoomInfoActivity. On success it closes that
 * activity. On failure it logs the code and message and shows the message as a toast.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UpdateRoomInfoObserver implements MvvmDataObserver {
    public final EditChatRoomInfoActivity activity;

    public UpdateRoomInfoObserver(EditChatRoomInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String str) {
        Log.e("EditChatRoomInfo", "updateRoomInfo onFailure code = " + i + " , message = " + str);
        ToastUtils.showShort(str);
        // Error code 5564 also opens the mall goods list with goodsType 1 and pageMode 0, after
        // the toast has been shown.
        if (i == 5564) {
            ARouter.getInstance().build("/mall/GoodsListActivity").withInt("goodsType", 1).withInt("pageMode", 0).navigation();
        }
    }

    @Override
    public void onSuccess(Object obj, boolean z) {
        // The result is cast to BaseBean but otherwise unused, so any successful response simply
        // finishes the edit screen.
        BaseBean baseData = (BaseBean) obj;
        activity.finish();
    }


}
