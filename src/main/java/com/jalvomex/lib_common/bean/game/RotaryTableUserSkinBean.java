package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class RotaryTableUserSkinBean implements Serializable {
    public int weight;// 权重
    /**
     * Only the values 0 and 1 are documented for this flag.
     */
    public int eliminateFlag ;// 是否是淘汰 0 正常， 1 淘汰
    public int eliminateRound ;// 淘汰轮次
    public String userName;// 用户名称
    public String userId ;// 用户ID
    public String headIcon;// 头像地址
}
