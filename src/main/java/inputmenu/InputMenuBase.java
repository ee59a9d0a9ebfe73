package inputmenu;

/** A chat input bar (InputMenuBar). */
public interface InputMenuBase {
}
