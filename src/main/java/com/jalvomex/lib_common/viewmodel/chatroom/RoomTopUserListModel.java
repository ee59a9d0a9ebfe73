/*
 * Pairs a room's online count with a list of online users; the count is its own field and is not
 * taken from the list size.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

public class RoomTopUserListModel extends BaseCustomViewModel {
    public int onlineCount;
    public List<RoomOnlineUserViewModel> onLineUserList;

}
