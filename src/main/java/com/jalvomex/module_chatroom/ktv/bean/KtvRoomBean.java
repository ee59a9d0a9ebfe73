/*
 * Plain data holder for a KTV room record; the dialogs send its id as the ktvRoomId request
 * parameter.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class KtvRoomBean {

    public String backUrl;
    public String createDate;
    public Long createTime;
    public String id;
    public String roomDetailId;
    public String roomId;
    public Integer status;
    public String userId;
}
