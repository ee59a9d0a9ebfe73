/*
 * Runnable bound to a message list layout; run only reads the layout's messageListListener into a
 * local, and the index and userId constructor arguments are not stored.
 */
package chatui;

import com.jalvomex.module_im.view.EaseChatMessageListLayout;

public final class ChatLoadRunnable implements Runnable {
    public final EaseChatMessageListLayout layout;

    @Override
    public final void run() {
        EaseChatMessageListLayout.MessageListListener listener = layout.messageListListener;
    }

    public ChatLoadRunnable(EaseChatMessageListLayout layout, int index, String userId) {
        this.layout = layout;
    }


}
