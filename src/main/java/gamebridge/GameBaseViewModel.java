package gamebridge;

/**
 * The view model of a game page, as the game provider holds it.
 */
public interface GameBaseViewModel {
}
