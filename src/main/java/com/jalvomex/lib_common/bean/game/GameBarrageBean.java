/*
 * Serializable data holder pairing an id, forTime and headUrl with a list of
 * BarrageInfoGameListBean entries.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;
import java.util.List;

public class GameBarrageBean implements Serializable {
    public int forTime;
    public String headUrl;
    public String id;
    public List<BarrageInfoGameListBean> barrageInfoGameList;
}
