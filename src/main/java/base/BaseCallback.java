package base;

/**
 * The common type of the room's callback interfaces.
 */
public interface BaseCallback {
}
