/*
 * Deferred task that tells the message list adapter the item at a fixed position changed so that
 * row is rebound; the position is captured at construction.
 */
package chatui;

import com.jalvomex.module_im.view.EaseChatMessageListLayout;

public final class NotifyItemRunnable implements Runnable {
    public final EaseChatMessageListLayout layout;
    public final int position;

    @Override
    public final void run() {
        layout.messageAdapter.notifyItemChanged(position);
    }

    public NotifyItemRunnable(EaseChatMessageListLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }


}
