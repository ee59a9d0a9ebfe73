/*
 * Dispatches typing-indicator messages for a private chat on the given Looper. What 0 calls
 * setTypingBeginMsg, 1 calls setTypingEndMsg, 2 calls setOtherTypingEnd, and any other code is
 * ignored; the handler passes itself to each layout method.
 */
package chatui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jalvomex.module_im.view.PrivateChatLayout;

public final class PrivateChatHandler extends Handler {
    public final PrivateChatLayout layout;

    @Override
    public final void handleMessage(@NonNull Message msg) {
        int messageType = msg.what;

        if (messageType == 0) {
            layout.setTypingBeginMsg(this);
            return;
        }

        if (messageType != 1) {
            if (messageType == 2) {
                layout.setOtherTypingEnd(this);
            }
            return;
        }

        layout.setTypingEndMsg(this);
    }

    public PrivateChatHandler(PrivateChatLayout layout, Looper looper) {
        super(looper);
        this.layout = layout;
    }


}
