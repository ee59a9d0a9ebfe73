/*
 * Paged result of the room online-list call, with page position and totals plus the list of users.
 * Each ContentBean carries the fields a player row shows. Its userId is what selection compares
 * against the current user and against selectedUsers.
 */
package com.jalvomex.module_game.bean;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.io.Serializable;
import java.util.List;

public class LiveRoomOnlineListBean extends BaseCustomViewModel {


    public int pageNumber;
    public int pageSize;
    public int totalElements;
    public int totalPage;


    public List<ContentBean> content;

    /**
     * One online user; Serializable, so it can be passed in a Bundle.
     */
    public static class ContentBean implements Serializable {

        public int gold;
        public String userNumber;
        public int followType;
        public Object onLine;
        public int gender;
        public int age;
        public String userId;
        public String nickName;
        public String headUrl;
        public String countryFlags;


    }



}
