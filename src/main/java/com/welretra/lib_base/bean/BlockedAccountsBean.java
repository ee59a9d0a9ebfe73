/*
 * Serializable page of blocked accounts with the same paging fields as BasePageContentBean. Each
 * entry is a ContentBean carrying the blocked user's id, profile fields, block date and image
 * URLs.
 */
package com.welretra.lib_base.bean;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.io.Serializable;
import java.util.List;

public class BlockedAccountsBean implements Serializable {
    public List<ContentBean> content;
    public int pageNumber;
    public int pageSize;
    public int totalElements;
    public int totalPage;

    /**
     * Extends BaseCustomViewModel, so each entry can be used wherever a BaseCustomViewModel is
     * expected.
     */
    public  static class ContentBean extends BaseCustomViewModel{

        public int age;
        public String blockDate;
        public String countryFlags;
        public int gender;
        public String userId;
        public String nickName;

        public String headUrl;
        public String frameUrl;
    }
}
