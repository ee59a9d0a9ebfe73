package presenter;

/**
 * What a game page's JS bridge (JsOperationV2) acts on: the game's model (GameRoomModel).
 */
public interface PresenterBridge {
}
