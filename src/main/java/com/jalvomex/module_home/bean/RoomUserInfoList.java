/*
 * One user entry in a room's user list as a BaseCustomViewModel, with an id, a head URL,
 * listStatus, and the isStart and isEnd flags.
 */
package com.jalvomex.module_home.bean;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public class RoomUserInfoList extends BaseCustomViewModel {

    /**
     listStatus : 1
     */

    public String userId;
    public String headUrl;
    public int listStatus;

    public boolean isEnd;
    public boolean isStart;

}
