package inputbar;

import androidx.lifecycle.Observer;

import com.jalvomex.lib_common.bean.user.BalanceBean;
import com.jalvomex.lib_common.view.MessageInputBar;

/** A barrage the server took: the bar can send the next one. */
public final class SendBarrageObserver implements Observer<BalanceBean> {
    public final MessageInputBar inputBar;

    public SendBarrageObserver(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onChanged(BalanceBean balance) {
        inputBar.sendingBarrage = false;
    }
}
