package com.jalvomex.module_chatroom.viewmodel;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;

/**
 * One row of a room leaderboard, copied from the server's entry by RoomLeaderboardModel.
 */
public class LeaderboardUserModel {
    public String userId;
    public String nickName;
    public String headUrl;
    public int gender;
    public int age;
    public int goldCoin;
    public int index;
    public String frameUrl;
    public String countryFlags;
    public ResourceEntity resourceEntity;
}
