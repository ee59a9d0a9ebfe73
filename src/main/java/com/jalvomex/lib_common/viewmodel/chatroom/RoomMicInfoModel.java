/*
 * Carries a room's mic seat list together with the current user's seat and mute state, behind
 * plain getters and setters. Validity depends only on the seat list, and isValid and isEmpty are
 * exact opposites. A model with room and owner set but no seats therefore still counts as empty.
 * Whether the current user is on a mic is not stored separately but derived from currentUserMicId.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

/**
 * 麦位列表和用户麦位信息数据
 */
public class RoomMicInfoModel extends BaseCustomViewModel {
    /**
     * 房间号
     */
    private String roomId;
    /**
     * 房间类型
     */
    private int roomType;
    /**
     * 房主id
     */
    private String ownerId;
    /**
     * 当前用户所在麦位id，为null则表示当前用户不在麦上
     */
    private String currentUserMicId;
    /**
     * 当前用户是否为房主
     */
    private boolean isOwner;
    /**
     * 当前用户是否被主播禁音了
     */
    private boolean isMuteByAnchor;
    /**
     * 本地用户是否禁音了
     */
    private boolean isLocalMuted;
    /**
     * 麦位列表
     */
    private List<MicPointCacheBean> micPointList;

    /**
     * True both for a null list and for an empty one, since it simply negates isValid.
     */
    public boolean isEmpty() {
        return !isValid();
    }

    public boolean isValid() {
        return micPointList != null && micPointList.size() > 0;
    }

    public String getCurrentUserMicId() {
        return currentUserMicId;
    }

    public void setCurrentUserMicId(String currentUserMicId) {
        this.currentUserMicId = currentUserMicId;
    }

    /**
     * Only null means off the mic, so an empty-string id still counts as on the mic.
     */
    public boolean isCurrentUserOnMic() {
        return this.currentUserMicId != null;
    }

    public boolean isRoomOwner() {
        return isOwner;
    }

    /**
     * isOwner changes only through this setter; nothing here derives it by comparing ownerId with
     * a user id.
     */
    public void setIsOwner(boolean isVal) {
        this.isOwner = isVal;
    }

    public boolean isMuteByAnchor() {
        return isMuteByAnchor;
    }

    public void setMuteByAnchor(boolean val) {
        this.isMuteByAnchor = val;
    }

    public boolean isLocalMuted() {
        return isLocalMuted;
    }

    public void setLocalMuted(boolean val) {
        this.isLocalMuted = val;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String id) {
        this.ownerId = id;
    }

    public List<MicPointCacheBean> getMicList() {
        return micPointList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getMicList and isValid.
     */
    public void setMicList(List<MicPointCacheBean> list) {
        this.micPointList = list;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
