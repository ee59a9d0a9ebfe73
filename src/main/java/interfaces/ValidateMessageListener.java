package interfaces;

/**
 * The chat screen that validates a typed message with the server before it is sent (PrivateChatFragment); the input
 * bar hands the text to it.
 */
public interface ValidateMessageListener {
}
