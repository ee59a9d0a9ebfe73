/*
 * Serializable snapshot of one game in a room. It holds ids for the game, room and room detail,
 * player counts, nested game info and config, props, skins, team members, the jackpot and the
 * player whose turn it is. Callers fill and read the fields directly.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;
import java.util.List;

public class GameDetailBean implements Serializable {

    public String id;// 游戏ID
    public String roomDetailId;// 房间详情ID
    public String roomId;// 房间ID
    public String gameDetailId;// 房间游戏详情ID


    public String userCount;// 参与游戏人数
    public String curUserCount;// 游戏当前人数
    public GameInfoBean gameInfo;

    public GameConfigBean gameConfig;
    public List<PropInfoBean> propInfo;
    public List<RotaryTableUserSkinBean> userSkin;


    public List<GameUserTeamDOListBean> gameUserTeamDOList;

    public int jackpotTotal;// 奖池



    public String playUserId;// 正在出牌人的id


    public String gameId;
    public String gamePattern;
    public int status;
    /**
     * price is a String here, unlike the int price in GameConfigBean, so parse it before doing
     * arithmetic.
     */
    public String price;
    public String roomUserId;
    public String gold;
    public String gameCenter;

    public String gameInitOk;
}
