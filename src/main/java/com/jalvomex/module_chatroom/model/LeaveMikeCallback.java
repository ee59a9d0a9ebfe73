/*
 * Network observer for a leave-mic request. Failures are logged under the RoomApiRequestOnly tag
 * with code and message, then both outcomes go to RoomMicRequestModel's static dispatch methods
 * for delivery to the room view model.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;

public final class LeaveMikeCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public LeaveMikeCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    androidx.constraintlayout.core.state.FailureLog.error("leaveMike onFailure code = ", code, " , message = ", message,
        "RoomApiRequestOnly");
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked") BaseBean<Object> bean = (BaseBean<Object>)data;
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
