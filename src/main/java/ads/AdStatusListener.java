package ads;

/**
 * Set on the app-open ad manager by the screen that waits for the ad (the welcome screen); the manager reaches that screen
 * through it when the ad loads, fails, shows or closes.
 */
public interface AdStatusListener {
}
