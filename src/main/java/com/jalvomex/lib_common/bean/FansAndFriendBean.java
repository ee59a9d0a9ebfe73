/*
 * One page of a paged user list read from JSON: total element count, current page number, page
 * count, page size and the UserResultBean entries in content.
 */
package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.bean.user_bean.UserResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 忽略混淆
 */
public class FansAndFriendBean implements Serializable {
    @SerializedName("totalElements")
    public int totalElements;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("content")
    public List<UserResultBean> content;

}
