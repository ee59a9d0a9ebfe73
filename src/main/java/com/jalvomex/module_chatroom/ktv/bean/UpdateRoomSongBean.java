/*
 * Pairs an updated room-song entry with the room's current song total.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class UpdateRoomSongBean {

    public KtvRoomSongInfoBean ktvRoomSong;
    public int ktvRoomSongTotal;


}
