package interfaces;

/** Set on the private chat layout by the chat screen (PrivateChatFragment). */
public interface AddMsgAttrsBeforeSendListener {
}
