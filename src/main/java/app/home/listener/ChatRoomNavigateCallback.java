package app.home.listener;

import androidx.browser.trusted.k_2;

import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;
import router.RouterHelper;

/**
 * Opens a chat room from the exist-room response.
 */
public final class ChatRoomNavigateCallback extends ErrorCallbackObserver {

    @Override
    public final void onSuccess(Object baseBean) {
        BaseBean result = (BaseBean) baseBean;
        // The result must be a non-null ExistRoomBean; a null result throws on the next line.
        ExistRoomBean roomBean = (ExistRoomBean) result.getResult();
        // isVerify 0 passes the whole bean to the create page. Any other value opens the room
        // directly by id and type.
        if (roomBean.isVerify == 0) { // 创建聊天室页面
            RouterHelper.getInstance().getClass();
            RouterHelper.build("/chat/create_chatroom").withSerializable("existRoomData", roomBean).navigation();
        } else { // 聊天室首页,直接进入
            k_2.c("/chat/chatroom_activity").withString("roomId", roomBean.roomId).withInt("roomType", roomBean.roomType).navigation();
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
    }
}
