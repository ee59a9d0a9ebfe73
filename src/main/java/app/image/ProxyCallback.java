/*
 * Dispatcher.Callback that holds an ImageLoader.Listener as its delegate and declares no other
 * members.
 */
package app.image;

import dispatch.Dispatcher;

public final class ProxyCallback implements Dispatcher.Callback {
    public final ImageLoader.Listener delegate;


    public ProxyCallback(final ImageLoader.Listener listener) {
        this.delegate = listener;
    }
}
