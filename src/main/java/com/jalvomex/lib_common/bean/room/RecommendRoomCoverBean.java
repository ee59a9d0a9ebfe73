/*
 * Extends RoomCoverBean with goods name, daily price, tag image, a checked flag and int tag and
 * usage values.
 */
package com.jalvomex.lib_common.bean.room;

public class RecommendRoomCoverBean extends RoomCoverBean{
    public String goodsName;
    public String priceDay;
    public String tagUrl;
    public boolean isChecked = false;

    public int tag;
    public int isPermanent;
    public int isUse;
    public int isLastUse;
}
