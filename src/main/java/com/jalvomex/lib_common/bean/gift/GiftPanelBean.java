/*
 * Serializable gift panel state: a selected index, title and tag string lists that start empty,
 * and a page list that starts null.
 */
package com.jalvomex.lib_common.bean.gift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftPanelBean implements Serializable {

    public int selectedItem;// 下标

    public List<String> titleData = new ArrayList<>();// 数据

    public List<String> giftTagData = new ArrayList<>();// 数据
    public List<GiftResultBean> giftPageList;// 数据

}
