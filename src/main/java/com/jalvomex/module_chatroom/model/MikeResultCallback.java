/*
 * Network observer that routes the failure code and message, or the successful BaseBean response,
 * of a mic request to RoomMicRequestModel.dispatchFailure and dispatchSuccess, without logging.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;

public final class MikeResultCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public MikeResultCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked")
    BaseBean<Object> bean = (BaseBean<Object>)data;
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
