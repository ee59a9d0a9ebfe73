/*
 * Wraps one of two deferred calls chosen by kind: kind 0 forwards a string and an Object array to
 * QueryInterceptorDatabase.j, and any other kind handles a command message in a private chat. The
 * chat branch acts only when the message sender matches the layout's id. It then reads the command
 * action if a chat listener is set, and restarts a 5000 ms delayed message 2 on the typing
 * handler.
 */
package androidx.room;

import android.os.Handler;
import android.text.TextUtils;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.view.PrivateChatLayout;

// Runs one of several deferred actions on the target, selected by kind.
public final class ChatCommandRunnable implements Runnable {
    public final Object extra;
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Argument order is target, extra, kind, arg, which differs from the single-operand runnables
     * that take kind first.
     */
    public ChatCommandRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.arg = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.arg;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.j((QueryInterceptorDatabase) obj3, (String) obj2, (Object[]) obj);
                return;
            default:
                PrivateChatLayout privateChatLayout = (PrivateChatLayout) obj3;
                EMMessage eMMessage = (EMMessage) obj2;
                EMCmdMessageBody eMCmdMessageBody = (EMCmdMessageBody) obj;
                int i2 = PrivateChatLayout.DEFAULT_FLAG;
                privateChatLayout.getClass();
                // TextUtils.equals treats two nulls as equal, so a null sender matches a null id.
                if (TextUtils.equals(eMMessage.getFrom(), privateChatLayout.id)) {
                    if (privateChatLayout.chatLayoutListener != null) {
                        eMCmdMessageBody.action();
                    }
                    Handler handler = privateChatLayout.typingHandler;
                    if (handler != null) {
                        // Removing any pending message 2 before posting a new one keeps one timer
                        // alive, so each command from this sender pushes the deadline back to 5000
                        // ms from now.
                        handler.removeMessages(2);
                        privateChatLayout.typingHandler.sendEmptyMessageDelayed(2, 5000L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
