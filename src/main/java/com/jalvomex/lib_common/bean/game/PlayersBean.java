/*
 * Serializable record of one player: ids, group, seat posId, name, icon and card skin, plus the
 * invitation answer and when it was sent.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class PlayersBean implements Serializable {

    public String chessId;
    public String group;
    public String headIcon;
    public String posId;
    public String userId;
    public String userName;
    public String cardSkin;
    public boolean isStatus;
    public int invitationStatus;//1接受 2拒绝 0未选择
    public long invitationTime; //邀请的时间


}
