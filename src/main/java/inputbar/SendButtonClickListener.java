package inputbar;

import android.view.View;

import com.jalvomex.lib_common.view.MessageInputBar;

/** The send button sends what was typed, in the bar's current mode. */
public final class SendButtonClickListener implements View.OnClickListener {
    public final MessageInputBar inputBar;

    public SendButtonClickListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onClick(View v) {
        MessageInputBar.sendMessage(inputBar, inputBar.inputMode, String.valueOf(inputBar.binding.messageInputEdit.getText()));
    }
}
