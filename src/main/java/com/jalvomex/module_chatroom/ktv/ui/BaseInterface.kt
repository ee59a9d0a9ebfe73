/*
 * Holds two callback interfaces, one passing a room message item and one a recommended gift entry,
 * either of which may be null.
 */
package com.jalvomex.module_chatroom.ktv.ui

import com.jalvomex.module_chatroom.ktv.bean.FindRecommendGiftListBean
import com.jalvomex.module_chatroom.ktv.bean.RoomMessageBean

class BaseInterface() {

    interface OnChatroomManyCallBack {
        fun messageItemCallBack(bean: RoomMessageBean?)
    }

    interface OnGiftIdCallBack {
        fun giftToIdCallback(bean: FindRecommendGiftListBean?)
    }
}
