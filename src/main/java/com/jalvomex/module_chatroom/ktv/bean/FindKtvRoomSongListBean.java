/*
 * Holds one room-song entry, a list of such entries and an integer total.
 */
package com.jalvomex.module_chatroom.ktv.bean;

import java.util.List;

public class FindKtvRoomSongListBean {

    public KtvRoomSongInfoBean ktvRoomSongInfo;
    public List<KtvRoomSongInfoBean> ktvRoomSongList;
    public int ktvRoomSongTotal;


}
