/*
 * Adds its own online counter to the inherited user list. The constructor sets only onLineCounter
 * and leaves the inherited onlineCount at 0.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

public class RoomOnlineListModel extends RoomTopUserListModel {
    public int onLineCounter;

    public RoomOnlineListModel(int counter) {
        this.onLineCounter = counter;
    }
}
