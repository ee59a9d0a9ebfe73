/*
 * Network observer for the agree-invite request: failures are logged under the RoomApiRequestOnly
 * tag, then the failure code and message, or the success response cast to BaseBean, go to
 * RoomMicRequestModel's static dispatch methods for the room view model.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;

public final class AgreeMikeInviteCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public AgreeMikeInviteCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    androidx.constraintlayout.core.state.FailureLog.error("agreeMikeInvite onFailure code = ", code, " , message = ", message,
        "RoomApiRequestOnly");
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked") BaseBean<Object> bean = (BaseBean<Object>)data;
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
