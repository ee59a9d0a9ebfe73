/*
 * Network observer for the agree-invite request. Failures are logged and forwarded through
 * RoomMicRequestModel.dispatchFailure, and successes through dispatchSuccess.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.ToastUtils;

public final class AgreeMikeInviteToastCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public AgreeMikeInviteToastCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    androidx.constraintlayout.core.state.FailureLog.error("agreeMikeInvite onFailure code = ", code, " , message = ", message,
        "RoomApiRequestOnly");
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked") BaseBean<Object> bean = (BaseBean<Object>)data;
    // The server message is shown as a success toast before dispatching, so the user sees it even
    // when the model has no listener.
    ToastUtils.showSucceed(bean.getMessage());
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
