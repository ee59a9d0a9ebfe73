/*
 * Scoring result for a sung song: the room-song and song it refers to, the master user's id, name
 * and head URL, a level string and a total point count.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class UserSongResultInfoBean {

    public String createDate;
    public Long createTime;
    public String id;
    public String ktvRoomId;
    public String ktvRoomSongId;
    public String ktvSongId;
    public String ktvSongName;
    public String level;
    public String masterUserHeadUrl;
    public String masterUserId;
    public String masterUserName;
    public String roomDetailId;
    public String roomId;
    public Integer totalPoint;
    public Integer type;
}
