/*
 * A user's pick in a room's song list, with the song details nested; its item type is always 0, so
 * a list adapter sees one view type.
 */
package com.jalvomex.module_chatroom.ktv.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserSongListBean implements MultiItemEntity {

    public Long createTime;
    public String id;
    public int isFlag;
    public String ktvRoomId;
    public String ktvSongId;
    public KtvSongListBean ktvSongInfo;
    public String roomDetailId;
    public String roomId;
    public String userId;
    public String userName;
    public String userHeadUrl;
    public Integer type;

    @Override
    public int getItemType() {
        return 0;
    }


}
