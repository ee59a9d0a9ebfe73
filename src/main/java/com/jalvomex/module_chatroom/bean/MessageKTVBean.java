/*
 * Serializable message payload that carries one song request; the constructor stores the given
 * song info as it is, null included.
 */
package com.jalvomex.module_chatroom.bean;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;

import java.io.Serializable;

public class MessageKTVBean implements Serializable {
    //点歌信息
    public KtvRoomSongInfoBean songModel;

    public MessageKTVBean(KtvRoomSongInfoBean songModel) {
        this.songModel = songModel;
    }
}
