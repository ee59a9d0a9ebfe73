/*
 * Toggles the bar's message field between the emoji panel and the soft keyboard. The panel's
 * visibility is the only state read, so each tap swaps which of the two is shown.
 */
package inputbar;

import android.view.View;

import com.jalvomex.lib_common.view.MessageInputBar;

import util.KeyboardUtils;

/** Shows the emoji panel in place of the keyboard, or hides it again. */
public final class EmojiButtonClickListener implements View.OnClickListener {
    public final MessageInputBar inputBar;

    public EmojiButtonClickListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onClick(View v) {
        View panel = inputBar.binding.emojiPanelLayout;
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            KeyboardUtils.showKeyboard(inputBar.binding.messageInputEdit);
        } else {
            // Hides the keyboard before showing the panel, the reverse order of the branch above.
            KeyboardUtils.hideKeyboard(inputBar.binding.messageInputEdit);
            panel.setVisibility(View.VISIBLE);
        }
    }
}
