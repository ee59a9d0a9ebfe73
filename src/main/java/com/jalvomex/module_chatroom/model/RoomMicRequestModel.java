/*
 * Sends the chat room's mic requests (apply, join, mute status, forced drop, forced mute) through
 * Retrofit and funnels every outcome through dispatchSuccess or dispatchFailure. These static
 * methods wrap the response in a ResultViewModel flagged with success and hand it, with the view
 * model's ktvRoomModel, to the ChatRoomViewModel reached through listener. The listener must be a
 * ChatRoomViewModel.MikeRequestHandler; with no listener set, results are dropped. Some requests
 * use separate callback classes and others use anonymous observers, but each shown request ends in
 * the same dispatch.
 */
package com.jalvomex.module_chatroom.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.ResultViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.HashMap;

/**
 * 网络请求相关处理。请求结果通过 MikeRequestListener 回调
 */
public final class RoomMicRequestModel extends BaseMvvmModel {
  public interface MikeRequestListener {

  }

  public final String roomId;
  public RoomMicRequestModel.MikeRequestListener listener;

  public RoomMicRequestModel(String roomId) {
    super(false);
    this.roomId = roomId;
  }

  @Override public void load() {

  }

  @Override
  public void onFailure(int code, String errorMsg) {

  }

  @Override public void onSuccess(Object data, boolean isEmpty) {

  }

  /**
   * Both outcomes go to the view model's onLoadSuccess; only the boolean in ResultViewModel tells
   * success from failure.
   */
  public static void dispatchSuccess(RoomMicRequestModel model, BaseBean bean) {
    ResultViewModel result = new ResultViewModel(bean, true);
    if (model.listener != null) {
      ((ChatRoomViewModel.MikeRequestHandler)model.listener).getViewModel()
          .onLoadSuccess(((ChatRoomViewModel.MikeRequestHandler) model.listener).getViewModel().ktvRoomModel, result);
    }
  }

  public static void dispatchFailure(RoomMicRequestModel model, int errorCode, String errorMsg) {
    // A failure is turned into a BaseBean holding the error code and message with an empty-string
    // result, so handlers get the same bean shape as on success.
    BaseBean<Object> bean = new BaseBean<>(errorCode, errorMsg);
    bean.setResult("");
    ResultViewModel result = new ResultViewModel(bean, false);
    if (model.listener != null) {
      ((ChatRoomViewModel.MikeRequestHandler)model.listener).getViewModel()
          .onLoadSuccess(((ChatRoomViewModel.MikeRequestHandler) model.listener).getViewModel().ktvRoomModel, result);
    }
  }

  /**
   * 根据用户ID和麦位信息来申请连麦
   */
  public final void applyMike2(int status, String userId, String mikeId) {
    // Logs userId, mikeId and status under RoomApiRequestOnly before the request body is built.
    Log.d("RoomApiRequestOnly",
        android.support.v4.media.ApiClientSteps.concat("applyMikeResult ....................userId = ", userId, ", mikeId: ", mikeId,
            ", status: ").append(status).toString());
    HashMap<String, Object> params = new HashMap<>();
    params.put("userId", userId);
    // mikeId is sent only when non-empty, so the request may omit a seat id; userId, status and
    // roomId are always sent.
    if (!TextUtils.isEmpty(mikeId)) {
      params.put("mikeId", mikeId);
    }
    params.put("status", status);
    params.put("roomId", roomId);
    android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class)
        .applyMike(params))
        .subscribe(new ApplyMikeCallback(this));
  }

  /**
   * 自己静麦解麦
   */
  public final void changeMicStatus(String roomId, boolean isMute) {
    Log.d("RoomApiRequestOnly", "changeMicStatusRequest .................... roomId: " + this.roomId);
    HashMap<String, Object> params = new HashMap<>();
    // An empty roomId argument falls back to this model's room id.
    params.put("roomId", TextUtils.isEmpty(roomId) ? this.roomId : roomId);
    // The flag is sent as an int: true becomes 1 and false becomes 0.
    params.put("isMute", isMute ? 1 : 0);
    android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class)
        .changeMyMicStatusRequest(params))
        .subscribe(new ErrorCallbackObserver() {
          @Override
          public void onFailure(int code, String message) {
            androidx.constraintlayout.core.state.FailureLog.error("changeMicStatusRequest onFailure code = ", code,
                " , message = ", message, "RoomApiRequestOnly");
            RoomMicRequestModel.dispatchFailure(RoomMicRequestModel.this, code, message);
          }

          @Override
          public void onSuccess(Object data) {
            @SuppressWarnings("unchecked")
            BaseBean<Object> bean = (BaseBean<Object>)data;
            RoomMicRequestModel.dispatchSuccess(RoomMicRequestModel.this, bean);
          }
        });
  }

  /**
   * 强制用户下麦
   */
  public final void forceDropMic(String roomId, String userId) {
    HashMap<String, Object> params = new HashMap<>();
    // Falls back to this model's roomId when the argument is null or empty, since
    // TextUtils.isEmpty covers both.
    params.put("roomId", TextUtils.isEmpty(roomId) ? this.roomId : roomId);
    params.put("userId", userId);
    android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class)
        .forceUserDropMic(params))
        .subscribe(new ErrorCallbackObserver() {
          @Override
          public void onFailure(int code, String message) {
            RoomMicRequestModel.dispatchFailure(RoomMicRequestModel.this, code, message);
          }

          @Override
          public void onSuccess(Object data) {
            @SuppressWarnings("unchecked")
            BaseBean<Object> bean = (BaseBean<Object>)data;
            RoomMicRequestModel.dispatchSuccess(RoomMicRequestModel.this, bean);
          }
        });
  }

  /**
   * 强制禁麦
   */
  public final void forceUserMute(int isMute, String userId) {
    // The body holds only userId and isMute, with isMute sent as given; no roomId is added here.
    HashMap items = androidx.concurrent.futures.RequestBodies.withKey("userId", userId);
    items.put("isMute", isMute);
    android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class)
        .forceUserMuteOrNot(items))
        .subscribe(new ForceMuteCallback(this));
  }

  /**
   * 最简单的上麦请求
   */
  public final void joinMike2(@Nullable String roomId, @Nullable String mikeId) {
    Log.d("RoomApiRequestOnly", "joinMike .................... mikeId: " + mikeId);
    HashMap<String, Object> params = new HashMap<>();
    // Both arguments may be null: roomId then falls back to this.roomId, and mikeId is left out of
    // the body.
    params.put("roomId", TextUtils.isEmpty(roomId) ? this.roomId : roomId);
    if (!TextUtils.isEmpty(mikeId)) {
      params.put("mikeId", mikeId);
    }
    android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class)
        .joinMike(params))
        .subscribe(new ErrorCallbackObserver() {
          @Override
          public void onFailure(int code, String message) {
            RoomMicRequestModel.dispatchFailure(RoomMicRequestModel.this, code, message);
          }

          @Override
          public void onSuccess(Object data) {
            @SuppressWarnings("unchecked")
            BaseBean<Object> bean = (BaseBean<Object>)data;
            RoomMicRequestModel.dispatchSuccess(RoomMicRequestModel.this, bean);
          }
        });
  }
}
