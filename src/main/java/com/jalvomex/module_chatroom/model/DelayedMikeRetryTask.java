/*
 * Waits 500 ms, then asks the owner held by the MikeRetryCallback to retry its request, passing
 * the inner callback and null.
 */
package com.jalvomex.module_chatroom.model;

public final class DelayedMikeRetryTask implements Runnable {
    public final MikeRetryCallback callback;

    public DelayedMikeRetryTask(MikeRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Blocks whichever thread runs this task; an interrupt here ends the task without a
            // retry.
            Thread.sleep(500L);
            callback.owner.retryRequest(callback.callback, null);
        } catch (InterruptedException e1) {
            // 被中断时不再重试
        }
    }
}
