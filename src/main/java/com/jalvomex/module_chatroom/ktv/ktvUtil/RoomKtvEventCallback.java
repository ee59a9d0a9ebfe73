/*
 * Listener contract for four karaoke events, one carrying a song-list entry and three carrying a
 * room song.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

public interface RoomKtvEventCallback {
    void songMusic(KtvSongListBean bean);

    void startMusic(KtvRoomSongInfoBean bean);

    void upDateMusicStatus(KtvRoomSongInfoBean bean);

    void switchMusic(KtvRoomSongInfoBean bean);
}
