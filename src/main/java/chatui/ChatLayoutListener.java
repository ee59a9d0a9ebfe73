/*
 * Keeps a chat message list scrolled to its newest message when the list container changes height.
 * Each global layout pass compares the container's height with the layout's stored lastHeight.
 * When the two differ and the adapter holds messages, it posts a scroll to the last position, then
 * records the new height.
 */
package chatui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.view.EaseChatMessageListLayout;

import java.util.List;

public final class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EaseChatMessageListLayout layout;

    @Override
    public final void onGlobalLayout() {
        EaseChatMessageListLayout chatMessageListLayout = this.layout;
        View container = chatMessageListLayout.listContainer;
        int currentHeight = container.getHeight();

        // A zero lastHeight means no height has been recorded yet, so the first pass adopts the
        // current height and cannot trigger a scroll.
        if (chatMessageListLayout.lastHeight == 0) {
            chatMessageListLayout.lastHeight = currentHeight;
        }

        if (chatMessageListLayout.lastHeight != currentHeight) {
            List<EMMessage> messages = chatMessageListLayout.messageAdapter.messages;
            if (messages != null && !messages.isEmpty()) {
                // Keep the newest message in view after the list was resized
                this.layout.post(() -> {
                    EaseChatMessageListLayout layout = this.layout;
                    int lastIndex = layout.messageAdapter.messages.size() - 1;
                    layout.messageList.scrollToPosition(lastIndex);
                });
            }
        }

        chatMessageListLayout.lastHeight = currentHeight;
    }

    public ChatLayoutListener(EaseChatMessageListLayout layout) {
        this.layout = layout;
    }


}
