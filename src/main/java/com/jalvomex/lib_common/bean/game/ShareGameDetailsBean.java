/*
 * Serializable payload with what sharing a game needs: game and room ids, name, poster, share URL,
 * type and user.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class ShareGameDetailsBean implements Serializable {

    public String gameId;// 游戏id
    public String gameName ;
    public String gamePoster ;// 海报
    public String gameShareUrl;// 分享
    public String roomId ;// 房间id
    public String type ;// 类型 3为游戏
    public String userId ;
}
