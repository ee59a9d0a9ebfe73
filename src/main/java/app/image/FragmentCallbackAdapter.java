/*
 * Holds the fragment callback it is given, typed as ResultCallback, inside an object that
 * implements Listener.
 */
package app.image;

import com.luck.picture.lib.basic.PictureCommonFragment;

import callbacks.ResultCallback;
import listeners.Listener;

public final class FragmentCallbackAdapter implements Listener {
    public final ResultCallback callback;


    public FragmentCallbackAdapter(final PictureCommonFragment.a fragmentCallback) {
        this.callback = fragmentCallback;
    }
}
