package gamecore;

/**
 * The game page's answer to a player-list request (RoomCallbackImpl).
 */
public interface GameRoomListener {
}
