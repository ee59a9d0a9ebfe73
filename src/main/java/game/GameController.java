package game;

/**
 * The screen that hosts a game, as the game provider (IGameEventProvider.showGame) holds it.
 */
public interface GameController {
}
