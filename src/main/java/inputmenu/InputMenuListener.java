package inputmenu;

/** The input bar (InputMenuBar) that the menus inside it report to. */
public interface InputMenuListener {
}
