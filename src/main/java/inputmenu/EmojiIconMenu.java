package inputmenu;

/** The emoji panel of the chat input bar; a tapped emoji goes into the bar's text. */
public interface EmojiIconMenu {

    void setEmojiIconMenuListener(InputMenuListener listener);
}
