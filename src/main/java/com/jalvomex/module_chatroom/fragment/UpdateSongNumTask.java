/*
 * Refreshes the song-count display from an UpdateRoomSongBean. KtvManager formats the total into
 * the label text, and the chat room's icon and label are updated. The raw total is also forwarded
 * to the KTV fragment.
 */
package com.jalvomex.module_chatroom.fragment;

import android.text.TextUtils;
import android.view.View;

import com.jalvomex.module_chatroom.ktv.bean.UpdateRoomSongBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;

/**
 * 更新歌曲数量任务
 */
public final class UpdateSongNumTask implements Runnable {
    
    public final ChatRoomFragment fragment;
    public final UpdateRoomSongBean songBean;
    
    public UpdateSongNumTask(ChatRoomFragment fragment, UpdateRoomSongBean songBean) {
        this.fragment = fragment;
        this.songBean = songBean;
    }
    
    @Override
    public void run() {
        // The unformatted total is kept for the KtvFragment update at the end, which receives the
        // number rather than the formatted string.
        int songTotal = songBean.ktvRoomSongTotal;
        String songNum = KtvManager.Instance().getKtvSongNum(songTotal);
        // When the formatted count is empty, only the icon is shown. The text is hidden
        // and cleared.
        if (!TextUtils.isEmpty(songNum)) {
            // The icon is made visible in both branches; only the label's visibility depends on
            // the formatted text.
            fragment.binding.songNumIcon.setVisibility(View.VISIBLE);
            fragment.binding.songNumText.setVisibility(View.VISIBLE);
            fragment.binding.songNumText.setText(songNum);
        } else {
            fragment.binding.songNumIcon.setVisibility(View.VISIBLE);
            fragment.binding.songNumText.setVisibility(View.GONE);
            fragment.binding.songNumText.setText("");
        }
        // 同步更新ktvFragment内的歌曲数量
        KtvFragment.getKtvFragment().updateSongNum(songTotal);
    }
}
