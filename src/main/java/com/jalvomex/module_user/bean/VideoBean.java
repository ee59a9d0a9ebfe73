/*
 * One page of advertisement videos from getAdvertiseList, with its paging counts.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {

    public int totalPage;
    public int totalElements;
    public int pageSize;
    public int pageNumber;
    public List<VideoContentBean> content;

    /**
     * Static nested, so each entry exists without an enclosing VideoBean and carries a type, name
     * and URL.
     */
    public static class VideoContentBean implements Serializable {

        public int advertiseType;
        public String name;
        public String advertiseUrl;
    }
}
