/*
 * After sleeping, the ChatRoomRetryCallback's owner calls retryRequest with that callback's inner
 * callback and a null second argument.
 */
package com.jalvomex.module_chatroom.model;

/**
 * 延迟 500ms 后重试的任务
 */
public final class DelayedRetryTask implements Runnable {
    public final ChatRoomModel.ChatRoomRetryCallback callback;

    public DelayedRetryTask(ChatRoomModel.ChatRoomRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Blocks the running thread for the whole delay; an interrupt skips the retry.
            Thread.sleep(500L);
            callback.owner.retryRequest(callback.callback, null);
        } catch (InterruptedException e1) {
            // 被中断时不再重试
        }
    }
}
