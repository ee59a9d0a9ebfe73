/*
 * No-op implementation of every RoomKtvEventCallback method, so a listener can extend it, override
 * only the events it handles, and register through KtvManager.addRoomEventCallback.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

public class SimpleKtvEventCallback implements RoomKtvEventCallback {
    @Override
    public void songMusic(KtvSongListBean bean) {

    }

    @Override
    public void startMusic(KtvRoomSongInfoBean bean) {

    }

    @Override
    public void upDateMusicStatus(KtvRoomSongInfoBean bean) {

    }

    @Override
    public void switchMusic(KtvRoomSongInfoBean bean) {

    }
}
