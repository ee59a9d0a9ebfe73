/*
 * One queued song in a room, linking the room, the song and the user who picked it;
 * ConfirmSingingDialog sends its roomId, id and ktvRoomInfo.id when confirming.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class KtvRoomSongInfoBean {

    public String createDate;
    public Long createTime;
    public String id;
    public String ktvRoomId;
    public KtvRoomBean ktvRoomInfo;
    public String ktvSongId;
    public KtvSongListBean ktvSongInfo;
    public String roomDetailId;
    public String roomId;
    /**
     * Primitive ints, so an absent status, topType or type reads as 0 rather than null.
     */
    public int status;
    public String userId;
    public String userName;
    public String userHeadUrl;
    public int topType;
    public int type;
}
