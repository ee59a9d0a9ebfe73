/*
 * Holds state for the create-room screen: the created room bean, the recommended cover list, a
 * location text that defaults to 未知 and a create flag that starts false.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

public final class CreateChatRoomState extends BaseCustomViewModel {
    public CreateChatRoomBean chatRoomBean;
    public List<RecommendRoomCoverBean> recommendRoomCoverBeans;
    public String locationText = "未知";
    public Boolean createStatus = false;
}
