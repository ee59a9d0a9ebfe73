package com.jalvomex.lib_common.viewmodel.chatroom;

/**
 * Content for the side tip held in ChatRoomBasicInfoViewModel.tipViewModel; every field may stay
 * null.
 */
public class SuspensionTipViewModel {
    public String name;
    public String tip;
    public String imageUrl;
}
