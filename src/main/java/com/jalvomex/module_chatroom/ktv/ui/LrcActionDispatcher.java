/*
 * Static helpers that take an OnLrcActionListener and, for two of them, a song bean; each body is
 * empty, so a call neither notifies the listener nor changes any state.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;

/**
 * OnLrcActionListener 回调的默认空实现。
 */
public final class LrcActionDispatcher {

    public static void dispatchSwitchMusicClick(
            KtvLrcControlView.OnLrcActionListener listener, KtvRoomSongInfoBean info) {
    }

    public static void dispatchClickKtvSongMic(
            KtvLrcControlView.OnLrcActionListener listener, KtvRoomSongInfoBean info) {
    }

    public static void dispatchClickSong(KtvLrcControlView.OnLrcActionListener listener) {
    }
}
