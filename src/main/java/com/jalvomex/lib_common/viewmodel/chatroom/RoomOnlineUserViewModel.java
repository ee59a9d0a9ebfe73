/*
 * Public-field record for one user in a room's online list: profile data, follow type, online
 * status, gold, and an attached ResourceEntity.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public class RoomOnlineUserViewModel extends BaseCustomViewModel {
    public String headUrl;
    public String nickName;
    public String countryFlags;
    public String userId;
    public String userNumber;
    public int followType;
    //1表示在线；2表示离线
    public int onLine;
    public int gold;
    public int status;
    public int gender;
    public int age;
    public String introduction;
    public ResourceEntity resourceEntity;

}
