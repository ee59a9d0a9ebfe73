/*
 * Backpack item that extends GoodsBean with a backpack ID, its own description, start and end
 * times, a permanent flag and a status that can be updated.
 */
package com.jalvomex.lib_common.bean;

import android.text.TextUtils;

public class PropsBean extends GoodsBean {

    private String backpackId;
    private String goodsDesc;
    private long startDateTime;
    private long endDateTime;
    private int permanentFlag;
    private int status;

    public String getBackpackId() {
        return backpackId;
    }

    @Override
    public String getDesc() {
        // Prefers the inherited description; goodsDesc is used only when that one is null or
        // empty.
        if (!TextUtils.isEmpty(super.getDesc()))
            return super.getDesc();
        return goodsDesc;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public boolean isPermanent() {
        // The item is permanent when permanentFlag equals 1 or the parent's flag is set.
        return permanentFlag == 1 || super.isPermanent();
    }

    /**
     * 更新状态
     *
     * @param status 更新之后的状态
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
