/*
 * Routes the user after a chat-room lookup succeeds: the result's ExistRoomBean decides between
 * the room-creation screen and the room itself.
 */
package app.home.listener;


import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChatRoomNavigateCallback extends ErrorCallbackObserver {

    @Override
    public final void onSuccess(Object baseBean) {
        BaseBean result = (BaseBean) baseBean;
        ExistRoomBean roomBean = (ExistRoomBean) result.getResult();
        // isVerify 0 opens creation with the whole bean passed as existRoomData; any other value
        // enters the room by roomId and roomType.
        if (roomBean.isVerify == 0) { // 创建聊天室页面
            ARouter.getInstance().getClass();
            ARouter.getInstance().build("/chat/create_chatroom").withSerializable("existRoomData", roomBean).navigation();
        } else { // 聊天室首页,直接进入
            ARouter.getInstance().build("/chat/chatroom_activity").withString("roomId", roomBean.roomId).withInt("roomType", roomBean.roomType).navigation();
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
    }
}
