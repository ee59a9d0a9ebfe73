/*
 * Key listener that consumes only the release of the back key and hands it to the fragment's w0;
 * every other key event is left to other handlers.
 */
package picture.listener;

import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.basic.PictureCommonFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final PictureCommonFragment fragment;

    public BackKeyListener(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The back key's ACTION_DOWN returns false, so w0 runs once per press, on release only.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.fragment.w0();
        return true;
    }
}
