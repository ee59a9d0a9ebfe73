package menu;

/** The long-press menu of a chat message; the private chat offers no entries. */
public final class MenuHelper {
}
