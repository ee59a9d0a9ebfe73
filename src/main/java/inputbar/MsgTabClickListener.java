package inputbar;

import android.view.View;

import com.jalvomex.lib_common.view.MessageInputBar;

/** The message tab of the input bar: text messages. */
public final class MsgTabClickListener implements View.OnClickListener {
    public final MessageInputBar inputBar;

    public MsgTabClickListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onClick(View v) {
        inputBar.setMessageMode(true);
    }
}
