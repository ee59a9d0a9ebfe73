package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class PropInfoBean implements Serializable {






    /**
     * id (int) and propId (String) are both labelled prop id; they are separate fields and are not
     * kept in sync.
     */
    public int id ;// 道具id

    public String propId ;// 道具id

    public String versions;
    public String nameCn;// 中文名称
    public String nameEn ;// 英文
    public String nameAr ;// 阿文

    public String desc ;// 描述
    public String icon ;
    public String priceType;// 钞票类型
    public int price;// 价格
    public int status;// 是否可以使用

    public String createDate ;// 创建时间
    public String createTime ;// 创建时分秒






}
