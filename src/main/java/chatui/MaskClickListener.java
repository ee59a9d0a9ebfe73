/*
 * Handles a tap on the private chat screen's mask layer by dismissing the input UI. It hides the
 * emoji menu and the soft keyboard, collapses the input bar's extended menu if it is shown, then
 * hides the frameView mask, logging two messages at error level.
 */
package chatui;

import android.util.Log;
import android.view.View;

import com.jalvomex.module_im.view.InputMenuBar;
import com.jalvomex.module_im.view.PrivateChatLayout;

public final class MaskClickListener implements View.OnClickListener {
    public final PrivateChatLayout layout;

    @Override
    public final void onClick(View view) {
        Log.e("PrivateChatLayout", "onClick: mMaskLayer onClicked.........");
        layout.inputMenuBar.showEmojiIconMenu(false);
        layout.inputMenuBar.hideSoftKeyboard();
        InputMenuBar menuBar = layout.inputMenuBar;
        Log.e("InputMenuBar", "onBackPressed ......");
        if (menuBar.extendMenuContainer.isShown()) {
            menuBar.extendMenuContainer.setVisibility(View.GONE);
        }
        layout.binding.frameView.setVisibility(View.GONE);
    }

    public MaskClickListener(PrivateChatLayout layout) {
        this.layout = layout;
    }


}
