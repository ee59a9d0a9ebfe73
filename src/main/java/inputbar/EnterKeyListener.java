/*
 * Listens for keys on the bar's text view. The enter key is always consumed, and the typed text is
 * sent once per press, on key release.
 */
package inputbar;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvomex.lib_common.view.MessageInputBar;

/** The enter key of a hardware keyboard sends what was typed. */
public final class EnterKeyListener implements View.OnKeyListener {
    public final MessageInputBar inputBar;

    public EnterKeyListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Sending only on ACTION_UP keeps the down and up events of one press from sending the
        // text twice.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            MessageInputBar.sendMessage(inputBar, inputBar.inputMode, ((TextView) v).getText().toString());
        }
        return true;
    }
}
