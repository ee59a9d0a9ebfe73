/*
 * Moves RoomKtvEventCallback calls onto the main thread. Each interface method wraps its bean in a
 * Message tagged with a what code and posts it to a Handler on the main Looper. The handler casts
 * msg.obj back and calls the matching method on every registered listener. Posting is asynchronous
 * even from the main thread, so listeners run later, in posting order. The list is copy-on-write,
 * so adding or removing a listener during a dispatch only affects later dispatches.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MainThreadDispatch implements RoomKtvEventCallback {
    private final List<RoomKtvEventCallback> enevtCallbacks = new CopyOnWriteArrayList<>();

    public void addRoomEventCallback(@NonNull RoomKtvEventCallback callback) {
        enevtCallbacks.add(callback);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // A what code outside the four constants below reaches no listener.
            if (msg.what == ON_MEMBER_SONG) {
                for (RoomKtvEventCallback eventCallback : enevtCallbacks) {
                    eventCallback.songMusic((KtvSongListBean) msg.obj);
                }
            } else if (msg.what == ON_MEMBER_START) {
                for (RoomKtvEventCallback eventCallback : enevtCallbacks) {
                    eventCallback.startMusic((KtvRoomSongInfoBean) msg.obj);
                }
            } else if (msg.what == ON_MEMBER_GIVE_UP) {
                for (RoomKtvEventCallback eventCallback : enevtCallbacks) {
                    eventCallback.upDateMusicStatus((KtvRoomSongInfoBean) msg.obj);
                }
            } else if (msg.what == ON_MEMBER_SWITCH_MUSIC) {
                for (RoomKtvEventCallback eventCallback : enevtCallbacks) {
                    eventCallback.switchMusic((KtvRoomSongInfoBean) msg.obj);
                }
            }
            // Returning false lets the Handler's own handleMessage run too, which does nothing for
            // a plain Handler.
            return false;
        }
    });

    public void removeRoomEventCallback(@NonNull RoomKtvEventCallback callback) {
        enevtCallbacks.remove(callback);
    }

    private static final int ON_MEMBER_SONG = 1;       //点歌
    private static final int ON_MEMBER_START = 2;      //开始歌曲
    /**
     * Carries every status update sent through upDateMusicStatus, not just give-ups.
     */
    private static final int ON_MEMBER_GIVE_UP = 3;    //唱歌状态
    private static final int ON_MEMBER_SWITCH_MUSIC = 4; //切歌

    @Override
    public void songMusic(KtvSongListBean bean) {
        Message.obtain(mHandler, ON_MEMBER_SONG, bean).sendToTarget();
    }

    @Override
    public void startMusic(KtvRoomSongInfoBean bean) {
        Message.obtain(mHandler, ON_MEMBER_START, bean).sendToTarget();
    }

    @Override
    public void upDateMusicStatus(KtvRoomSongInfoBean bean) {
        Message.obtain(mHandler, ON_MEMBER_GIVE_UP, bean).sendToTarget();
    }

    @Override
    public void switchMusic(KtvRoomSongInfoBean bean) {
        Message.obtain(mHandler, ON_MEMBER_SWITCH_MUSIC, bean).sendToTarget();
    }
}
