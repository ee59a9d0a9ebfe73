/*
 * Network observer that logs nothing. It forwards a failed request's code and message, or a
 * successful response cast to BaseBean, to RoomMicRequestModel's static dispatch methods.
 */
package com.jalvomex.module_chatroom.model;

import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;

/**
 * 网络请求回调，用来 dispatch 成功失败
 */
public final class MikeRequestCallback extends ErrorCallbackObserver {
  public final RoomMicRequestModel model;

  public MikeRequestCallback(RoomMicRequestModel model) {
    this.model = model;
  }

  @Override public void onFailure(int code, String message) {
    RoomMicRequestModel.dispatchFailure(model, code, message);
  }

  @Override public void onSuccess(Object data) {
    @SuppressWarnings("unchecked") BaseBean<Object> bean = (BaseBean<Object>)data;
    RoomMicRequestModel.dispatchSuccess(model, bean);
  }
}
