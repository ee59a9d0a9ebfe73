/*
 * Handles the bar's input field's editor actions. Only the send action is handled: the bar's
 * current inputMode and the field's text go to the static MessageInputBar.sendMessage.
 */
package inputbar;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvomex.lib_common.view.MessageInputBar;

/** The keyboard's send action sends what was typed. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final MessageInputBar inputBar;

    public EditorActionListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves every other action to the field's default handling.
        if (actionId != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        MessageInputBar.sendMessage(inputBar, inputBar.inputMode, v.getText().toString());
        return true;
    }
}
