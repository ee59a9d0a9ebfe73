/*
 * Caches the mic seat state of one room: a RoomMicInfoModel that supplies the seat list, and the
 * raw MikeEntityListBean list. A shared isUpdate flag marks fresh data. setMicInfoModel always
 * raises it, setOriginalList sets it to the value passed in, and setUpdateFlag lets callers clear
 * it after they read the data.
 */
package com.jalvomex.lib_common.bean.room;

import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间麦位的数据内容
 */
public class MicListCacheBean extends BaseCustomViewModel {
    private String roomId;
    private RoomMicInfoModel micInfoModel;
    private List<MikeEntityListBean> micOriginalList;

    private boolean isUpdate = false;

    public MicListCacheBean(String roomId) {
        this.setRoomId(roomId);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public RoomMicInfoModel getMicInfoModel() {
        return micInfoModel;
    }

    public void setMicInfoModel(RoomMicInfoModel micInfoModel) {
        this.micInfoModel = micInfoModel;
        this.isUpdate = true;
    }

    /**
     * Never returns null. With no model, or a model whose list is null, it returns a new empty
     * list that is not stored, so adding to it changes nothing here.
     */
    public List<MicPointCacheBean> getMicList() {
        if (micInfoModel != null && micInfoModel.getMicList() != null) {
            return micInfoModel.getMicList();
        }
        return new ArrayList<MicPointCacheBean>();
    }

    public List<MikeEntityListBean> getMicOriginalList() {
        return micOriginalList;
    }

    public void setOriginalList(List<MikeEntityListBean> micOriginalList, boolean isUpdate) {
        this.micOriginalList = micOriginalList;
        this.isUpdate = isUpdate;
    }

    public boolean isUpdateData() {
        return isUpdate;
    }

    public void setUpdateFlag(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
