package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class GameConfigBean  implements Serializable {

    public String gameSkin;//游戏皮肤
    public String mode;//比赛模式
    public String priceType;//金额类型
    public String takeoffMode;
    public String teamType;// team 队伍 单人自由
    public String useProp;// 是否有道具
    /**
     * Price is an int here, while GameDetailBean keeps price as a String.
     */
    public int price;// 游戏价格
    public int maxJoin;// 最大参与人数

}
