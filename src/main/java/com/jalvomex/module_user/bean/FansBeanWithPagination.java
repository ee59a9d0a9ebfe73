package com.jalvomex.module_user.bean;

import a9.b_2;

import com.welretra.lib_base.bean.user_bean.UserResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * content stays null when absent. The int paging fields default to 0, which cannot be told apart
 * from a real zero.
 */
public class FansBeanWithPagination implements Serializable {
    @b_2("content")
    public List<UserResultBean> content;

    @b_2("totalPage")
    public int totalPage;

    @b_2("totalElements")
    public int totalElements;

    @b_2("pageSize")
    public int pageSize;

    @b_2("pageNumber")
    public int pageNumber;
}
