/*
 * One page of users in the top-fans list from getTopFansList, with the paging counts sent
 * alongside it.
 */
package com.jalvomex.module_user.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.bean.user_bean.UserResultBean;

import java.io.Serializable;
import java.util.List;

public class FansBeanWithPagination implements Serializable {
    @SerializedName("content")
    public List<UserResultBean> content;

    /**
     * The paging counts are primitive ints, so a count the server omits reads as 0, not null.
     */
    @SerializedName("totalPage")
    public int totalPage;

    @SerializedName("totalElements")
    public int totalElements;

    @SerializedName("pageSize")
    public int pageSize;

    @SerializedName("pageNumber")
    public int pageNumber;
}
