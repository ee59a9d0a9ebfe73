/*
 * Switches the room's message input bar to plain text entry: it hides the tab layout and the emoji
 * button, shows the send button and makes the input visible.
 */
package com.jalvomex.module_game;

import com.jalvomex.lib_common.databinding.LayoutMessageInputFrameBinding;
import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.module_game.databinding.GameFragmentGameRoomBinding;

public final class MessageBarRunnable
implements Runnable {
    public final GameRoomFragment fragment;

    public MessageBarRunnable(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void run() {
        MessageInputBar messageInputBar = ((GameFragmentGameRoomBinding)this.fragment.mBinding).messageInputBar;
        LayoutMessageInputFrameBinding layoutMessageInputFrameBinding = messageInputBar.binding;
        // 8 is View.GONE, so the hidden controls take no layout space, and 0 is View.VISIBLE.
        layoutMessageInputFrameBinding.tabLayout.setVisibility(8);
        layoutMessageInputFrameBinding.barEmojiBtn.setVisibility(8);
        layoutMessageInputFrameBinding.messageSendButton.setVisibility(0);
        messageInputBar.setInputVisible(true);
    }
}
