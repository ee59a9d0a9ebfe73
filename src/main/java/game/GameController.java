package game;

import com.jalvomex.lib_common.bean.game.GameDetailBean;

/**
 * The screen that hosts a game (a voice room, or the game center), as the game provider (IGameEventProvider.showGame)
 * holds it: the provider starts a game on it, and the game page tells it when the game closes.
 */
public interface GameController {
    /** A game was chosen: the game page shows it. */
    void showGameFragment(GameDetailBean gameDetail);

    /** The game is over: back to the room. */
    void showChatRoomFragment();

    void onCloseClicked();

    void releaseGameResources();

    /** The game's voice and message channels, with the token for the voice one. */
    void startGame(String channelName, String token);
}
