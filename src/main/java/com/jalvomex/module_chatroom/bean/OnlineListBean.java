/*
 * One page of online room users returned by the online list call: paging counters plus the user
 * entries for that page. The sample in the comment below shows the response shape, with one nested
 * object per user inside content. Each nested object is read into a ContentBean field by field.
 */
package com.jalvomex.module_chatroom.bean;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;

import java.io.Serializable;
import java.util.List;

public class OnlineListBean implements Serializable {

    /**
     * totalElements : 3
     * totalPage : 1
     * content : [{"userId":"3","nickName":"测试3","gender":2,"age":99,"onLine":1,"status":1,"followType":0,"countryFlags":"0","introduction":"字节测试地方一点他","gold":0,"userNumber":"1001","resourceEntity":{"resourceId":"","resourceUrl":"","resourceName":""}}]
     * pageSize : 1
     * pageNumber : 1
     */

    public int totalElements;
    public int totalPage;
    public int pageSize;
    public int pageNumber;
    public List<ContentBean> content;

    /**
     * One online user. headUrl is read here although the sample has no such key, so it keeps its
     * default null when the server omits it.
     */
    public static class ContentBean implements Serializable {
        /**
         * userId : 3
         * nickName : 测试3
         * gender : 2
         * age : 99
         * onLine : 1
         * status : 1
         * followType : 0
         * countryFlags : 0
         * introduction : 字节测试地方一点他
         * gold : 0
         * userNumber : 1001
         * resourceEntity : {"resourceId":"","resourceUrl":"","resourceName":""}
         */

        public String userId;
        public String nickName;
        public String headUrl;
        public int gender;
        public int age;
        /**
         * Kept as an int here, while the leaderboard entry keeps onLine as a String; the sample
         * sends the number 1.
         */
        public int onLine;
        public int status;
        public int followType;
        public String countryFlags;
        public String introduction;
        public int gold;
        public String userNumber;
        public ResourceEntity resourceEntity;

    }
}
