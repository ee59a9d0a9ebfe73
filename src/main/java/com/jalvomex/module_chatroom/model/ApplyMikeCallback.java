/*
 * Network observer for the request sent by RoomMicRequestModel.applyMike2. It logs failures and
 * routes both outcomes to RoomMicRequestModel's static dispatch methods, which wrap them in a
 * ResultViewModel for the room view model.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;

public final class ApplyMikeCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public ApplyMikeCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    androidx.constraintlayout.core.state.FailureLog.error("applyMikeResult onFailure code = ", code, " , message = ", message,
        "RoomApiRequestOnly");
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked")
    BaseBean<Object> bean = (BaseBean<Object>)data;
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
