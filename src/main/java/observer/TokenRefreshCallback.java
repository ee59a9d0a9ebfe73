package observer;

/**
 * A request that waits for the token refresh, to be sent again with the new token.
 */
public interface TokenRefreshCallback {
}
