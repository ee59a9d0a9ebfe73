/*
 * Serializable notice carrying the updated GameDetailBean when a room's type changes.
 */
package com.jalvomex.module_game.bean;

import com.jalvomex.lib_common.bean.game.GameDetailBean;

import java.io.Serializable;

public class RoomTypeChangeNoticeBean implements Serializable {

    public GameDetailBean gameDetail;

}
