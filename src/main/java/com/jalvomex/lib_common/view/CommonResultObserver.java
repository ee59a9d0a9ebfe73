/*
 * Lifecycle observer that puts a MessageInputBar back into its pre-send state when a CommonResult
 * arrives. It clears the sending flag, restores the saved text into the input field, and shows the
 * result message as a failure toast. For result code 5585 it also fires the bar's extra action.
 */
package com.jalvomex.lib_common.view;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class CommonResultObserver implements Observer {
  public final MessageInputBar inputBar;

  public CommonResultObserver(MessageInputBar messageInputBar) {
    this.inputBar = messageInputBar;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    CommonResult commonResult = (CommonResult) obj;
    MessageInputBar messageInputBar = this.inputBar;
    messageInputBar.sendingBarrage = false;
    String str = messageInputBar.pendingBarrageText;
    messageInputBar.pendingText = str;
    messageInputBar.binding.messageInputEdit.setText(str);
    ToastUtils.showFailed(commonResult.getMessage());
    if (commonResult.getCode() == 5585) {
      messageInputBar.eventActionListener.onExtraAction();
    }
  }
}
