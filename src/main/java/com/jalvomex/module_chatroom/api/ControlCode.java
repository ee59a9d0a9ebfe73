package com.jalvomex.module_chatroom.api;

/**
 * 用来记录接口对应code码意义
 */
public class ControlCode {
    // 房间已经解散
    public static final int CHATROOM_INIT_ERROR = 800404;
    // RTC链接成功
    public static final int RTC_INIT_CONNECTED = 800200;
    // token刷新失败
    public static final int RTC_TOKEN_RENEW_FAILED = 310001;
    // 用户在owner黑名单里
    public static final int IN_OWNER_BLACKLIST = 5597;
    // 用户在黑名单，不允许连接房间；
    public static final int IN_ROOM_BLACKLIST = 5596;
    // RTM 加入房间成功
    public static final int RTM_JOIN_SUCCESS = 900200;
}
