/*
 * Applies one video-queue change to the fragment's alpha video layer with the given path:
 * insertFirst picks insertVideoQueue, otherwise addVideoQueue is used. GiftMessageTask posts it
 * with insertFirst false.
 */
package com.jalvomex.module_chatroom.fragment;

/**
 * 视频队列任务
 * 独立的视频队列操作任务实现
 */
public final class VideoQueueTask implements Runnable {
    
    public final ChatRoomFragment fragment;
    public final boolean insertFirst;
    public final String videoPath;
    
    public VideoQueueTask(ChatRoomFragment fragment, boolean insertFirst, String videoPath) {
        this.fragment = fragment;
        this.insertFirst = insertFirst;
        this.videoPath = videoPath;
    }
    
    @Override
    public void run() {
        if (insertFirst) {
            fragment.binding.alphaVideoLayer.insertVideoQueue(videoPath);
        } else {
            fragment.binding.alphaVideoLayer.addVideoQueue(videoPath);
        }
    }
}
