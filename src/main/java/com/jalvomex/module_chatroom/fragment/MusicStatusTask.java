/*
 * Forwards the song model carried by a KTV message to the KtvManager singleton's upDateMusicStatus
 * when run, on whatever thread runs it.
 */
package com.jalvomex.module_chatroom.fragment;

import com.jalvomex.module_chatroom.bean.MessageKTVBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;

/**
 * 音乐状态更新任务
 */
public final class MusicStatusTask implements Runnable {
    
    public final MessageKTVBean message;
        
    public MusicStatusTask(MessageKTVBean message) {
        this.message = message;
    }
    
    @Override
    public void run() {
        KtvManager.Instance().upDateMusicStatus(message.songModel);
    }
}
