/*
 * Callback set for chat message events. Only onMessageViewClick and onMessageProgress must be
 * implemented. Every other method is a default that does nothing, and the boolean ones return
 * false, so an implementer overrides only the events it acts on.
 */
package chat;

import android.view.View;

import com.hyphenate.chat.EMMessage;

public interface MessageActionListener {

    default boolean onMessageSelect(EMMessage eMMessage) {
        return false;
    }

    default boolean onMessageRecall(EMMessage eMMessage) {
        return false;
    }

    default void onMessageResend(EMMessage eMMessage) {
    }

    /**
     * One of the two methods with no default, so every implementer must supply it.
     */
    boolean onMessageViewClick(View view,EMMessage eMMessage);

    /**
     * Also has no default; it receives the progress value reported for the message.
     */
    void onMessageProgress(EMMessage eMMessage,int progress);

    default void onMessageRead2(EMMessage eMMessage) {
    }

    default void onMessageStatus(EMMessage eMMessage,int status,String error) {
    }

    // What a chat row reports (through ChatMessageListenerDelegate); a listener takes what it handles.

    default boolean onBubbleLongClick(EMMessage eMMessage) {
        return false;
    }

    default boolean onBubbleClick(EMMessage eMMessage) {
        return false;
    }

    default boolean onResendClick(EMMessage eMMessage) {
        return false;
    }

    default void onMessageRevoke(EMMessage eMMessage) {
    }

    default void onMessageError(EMMessage eMMessage, int code, String error) {
    }

    default void onMessageReadAck(EMMessage eMMessage) {
    }

}
