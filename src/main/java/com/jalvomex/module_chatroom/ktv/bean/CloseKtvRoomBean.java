/*
 * Data holder with a room id, a user id and a nested KtvRoomDTO whose fields match KtvRoomBean one
 * for one; it has no behaviour of its own.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class CloseKtvRoomBean {
    public KtvRoomDTO ktvRoom;
    public String roomId;
    public String userId;

    public static class KtvRoomDTO {
        public String backUrl;
        public String createDate;
        public Long createTime;
        public String id;
        public String roomDetailId;
        public String roomId;
        public Integer status;
        public String userId;
    }
}
