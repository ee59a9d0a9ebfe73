package chat;

/** The chat layout that hosts an input bar (PrivateChatLayout). */
public interface ChatInputMenuListener {

    void onInputMenuCancel();

    void onHideSoftKeyboard();
}
