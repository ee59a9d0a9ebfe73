/*
 * Runs after each edit of the bar's input field. It stores the whole text in pendingText and
 * clears a pending mention once its "@nickName" appears nowhere in the text.
 */
package inputbar;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalvomex.lib_common.view.MessageInputBar;

/** Keeps the typed text; deleting the "@name" of a mention drops the mention. */
public final class InputTextWatcher implements TextWatcher {
    public final MessageInputBar inputBar;

    public InputTextWatcher(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputBar.pendingText = s.toString();
        if (inputBar.atTargetBean != null && !s.toString().contains("@" + inputBar.atTargetBean.nickName)) {
            inputBar.atTargetBean = null;
            // With the mention gone, the mode falls back to 1000 in message mode, else 1029. For
            // example, deleting "@Ann" from "hi @Ann" in message mode gives 1000.
            inputBar.inputMode = inputBar.messageMode ? 1000 : 1029;
        }
    }
}
