package com.jalvomex.lib_common.bean;

import json.JsonKey;

import com.welretra.lib_base.bean.user_bean.UserResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * 忽略混淆
 */
public class FansAndFriendBean implements Serializable {
    /**
     * Paged response: compare pageNumber with totalPage to tell whether another page follows.
     */
    @JsonKey("totalElements")
    public int totalElements;
    @JsonKey("pageNumber")
    public int pageNumber;
    @JsonKey("totalPage")
    public int totalPage;
    @JsonKey("pageSize")
    public int pageSize;
    @JsonKey("content")
    public List<UserResultBean> content;

}
