package inputbar;

import com.jalvomex.lib_common.dialog.BarrageChargeDialog;
import com.jalvomex.lib_common.view.MessageInputBar;

/** Links the barrage price dialog to the bar whose barrage it confirms. */
public final class BarrageChargeListener implements BarrageChargeDialog.ActionCallback {
    public final MessageInputBar inputBar;

    public BarrageChargeListener(MessageInputBar inputBar) {
        this.inputBar = inputBar;
    }
}
