package gamebridge;

/**
 * The page that shows a game (GameRoomFragment), as its view model and model hold it.
 */
public interface GameRoomView {
    /** The game asked to leave: the host screen closes it. */
    void onGameExitRequested();
}
