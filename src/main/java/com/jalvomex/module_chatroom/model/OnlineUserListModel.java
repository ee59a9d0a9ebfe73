/*
 * Loads one page of a room's online users and turns each server entry into a
 * RoomOnlineUserViewModel. load sends roomId with the inherited pageNumber and pageSize, and the
 * request observer reports back through onSuccess or onFailure. Results or errors are then passed
 * on with notifyResultToListener or loadFail from BaseMvvmModel.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.bean.OnlineListBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import app.api.ApiClient;
import observer.RequestObserver;
import network.RequestTransformer;

import java.util.ArrayList;
import java.util.HashMap;

public final class OnlineUserListModel extends BaseMvvmModel {
  public final String roomId;

  public OnlineUserListModel(String roomId) {
    super(true, 0);
    this.roomId = roomId;
  }

  @Override public void onFailure(int code, String errorMsg) {
    loadFail(errorMsg);
  }

  @Override public void onSuccess(Object data, boolean isEmpty) {
    BaseBean<OnlineListBean> response = (BaseBean<OnlineListBean>)data;
    ArrayList<RoomOnlineUserViewModel> list = new ArrayList<>();
    // Each entry is copied field by field into a new view model; the loop reads the result's
    // content list directly, so that list must be non-null.
    for (OnlineListBean.ContentBean contentBean : response.getResult().content) {
      RoomOnlineUserViewModel userViewModel = new RoomOnlineUserViewModel();
      userViewModel.age = contentBean.age;
      userViewModel.countryFlags = contentBean.countryFlags;
      userViewModel.followType = contentBean.followType;
      userViewModel.gender = contentBean.gender;
      userViewModel.gold = contentBean.gold;
      userViewModel.headUrl = contentBean.headUrl;
      userViewModel.nickName = contentBean.nickName;
      userViewModel.onLine = contentBean.onLine;
      userViewModel.userId = contentBean.userId;
      userViewModel.userNumber = contentBean.userNumber;
      userViewModel.status = contentBean.status;
      userViewModel.introduction = contentBean.introduction;
      userViewModel.resourceEntity = contentBean.resourceEntity;
      list.add(userViewModel);
    }
    // isEmpty comes from the base model's observer and is passed through unchanged with the
    // converted list.
    notifyResultToListener(list, isEmpty);
  }

  @Override public void load() {
    final HashMap<String, Object> items = new HashMap<>();
    items.put("roomId", roomId);
    // pageNumber and pageSize are inherited fields, so BaseMvvmModel keeps the paging state
    // between loads.
    items.put("pageNumber", pageNumber);
    items.put("pageSize", pageSize);
    ApiClient.createService(ChatRoomApi.class).getRoomOnlineList(items)
        .compose(new RequestTransformer(ApiClient.getInstance(), new RequestObserver<BaseBean<OnlineListBean>>(this)));
  }
}
