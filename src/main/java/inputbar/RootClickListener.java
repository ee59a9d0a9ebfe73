package inputbar;

import android.view.View;

import com.jalvomex.lib_common.view.MessageInputBar;

/** A tap outside the bar closes the emoji panel, then the input. */
public final class RootClickListener implements View.OnClickListener {
    public final MessageInputBar inputBar;

    public RootClickListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onClick(View v) {
        inputBar.dismissInput();
    }
}
