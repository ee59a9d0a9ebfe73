package callback;

/**
 * Handed to an AlphaVideoLayout by the screens that play animations on it.
 */
public interface AlphaVideoCallback {
}
