package inputbar;

import android.view.View;

import com.jalvomex.lib_common.view.MessageInputBar;

/** The barrage tab of the input bar: paid barrage messages. */
public final class BarrageTabClickListener implements View.OnClickListener {
    public final MessageInputBar inputBar;

    public BarrageTabClickListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onClick(View v) {
        inputBar.setMessageMode(false);
    }
}
