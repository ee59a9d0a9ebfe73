/*
 * One page of the live room list: paging counters and a list of ContentBean rooms, each with its
 * labels and one RoomUserInfoList entry per listed user.
 */
package com.jalvomex.module_home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeRoomListBean implements Serializable {

    /**
     * pageNumber : 0
     * totalPage : 9
     * pageSize : 10
     * totalElements : 86
     */

    public int pageNumber;
    public int totalPage;
    public int pageSize;
    public int totalElements;
    public List<ContentBean> content;

    /**
     * The class is static so that Gson can build it without an outer instance.
     */
    public static class ContentBean implements Serializable {
        /**
         * roomId : 63dd1b9d-a2ba-424c-a05a-6cb97df1f955
         * roomName : 房间200
         * introduction : 欢迎进入房间545115523
         * roomType : 0
         */

        public String roomId;
        public String roomName;
        public String introduction;
        public int roomType;
        public String goodsId;
        public String roomLabel;
        public String tagName;
        public List<String> labelUrl;
        /**
         * Gson reads the JSON key spelled labalIcon into labelIcon; changing the annotation value
         * would leave this field null.
         */
        @SerializedName("labalIcon")
        public String labelIcon;
        public String backgroundUrl;
        public List<RoomUserInfoList> userInfoList;
    }
}
