/*
 * Serializable record of one user's entry in a game team. It holds identity and display data, seat
 * posId, join and end times, level and experience, win state, jackpot win and rank, and the chosen
 * skin and prop ids.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class GameUserTeamDOListBean  implements Serializable {

    public String online;
    public int level;
    public int experience;
    public String pubView;
    public int contributionVal;
    public String endDate;
    public String endTime;
    public int gameTeamId;
    public String joinDate;
    public String joinTime;
    public int posId;
    public String userId;
    public String userName;
    public String userHeadUrl ;
    public String userGiftIcon;
    public String gameDetailId;
    public String gameId;
    public String mode;

    public String toolEffs;

    public int status;
    public int winState;
    public int winExperience ;
    public int upExperience;
    public int winJackpot ;
    /**
     * id is a long, while userId and gameId are Strings.
     */
    public long id;
    public int rank ;
    public String roomDetailId;
    public String roomId;
    public String outGame;
    public String skinId;
    /**
     * propId stays null until it is assigned.
     */
    public String[] propId;
}
