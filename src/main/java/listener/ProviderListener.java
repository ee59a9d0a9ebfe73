package listener;

/**
 * What an ARouter provider of ICommonProvider hands on: the screen that listens to it. Each provider's listener type
 * extends this.
 */
public interface ProviderListener {
}
