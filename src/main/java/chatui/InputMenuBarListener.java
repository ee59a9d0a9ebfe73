/*
 * Holds a reference to an InputMenuBar as a GiftButtonListener and declares no callback bodies of
 * its own.
 */
package chatui;

import com.jalvomex.module_im.view.InputMenuBar;

import listener.GiftButtonListener;

public final class InputMenuBarListener implements GiftButtonListener {
    public final InputMenuBar menuBar;

    public InputMenuBarListener(InputMenuBar menuBar) {
        this.menuBar = menuBar;
    }


}
