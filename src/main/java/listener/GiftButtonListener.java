package listener;

/** What the gift panel hands a sent gift back to: the chat input bar that opened it. */
public interface GiftButtonListener {
}
