/*
 * One page of the room's daily leaderboard returned by the room-day-top call: paging counters plus
 * the ranked user entries. The sample below lists three entries whose goldCoin values fall from
 * 1338 to 2 to 0. Each entry is read field by field from the nested objects inside content.
 */
package com.jalvomex.module_chatroom.bean;

import com.welretra.lib_base.bean.user_bean.ResourceEntity;

import java.io.Serializable;
import java.util.List;

public class RoomLeaderboardBean implements Serializable {

    /**
     * totalElements : 3
     * totalPage : 1
     * content : [{"userId":"33","nickName":"测试9","gender":2,"age":23,"onLine":"1","followType":0,"goldCoin":1338,"userNumber":"9","resourceEntity":{"resourceId":"","resourceUrl":"","resourceName":""}},{"userId":"12","nickName":"测试8","gender":1,"age":9,"onLine":"1","followType":0,"goldCoin":2,"userNumber":"2","resourceEntity":{"resourceId":"","resourceUrl":"","resourceName":""}},{"userId":"3","nickName":"测试3","gender":2,"age":99,"onLine":"1","followType":0,"goldCoin":0,"userNumber":"1001","resourceEntity":{"resourceId":"","resourceUrl":"","resourceName":""}}]
     * pageSize : 3
     * pageNumber : 1
     */

    public int totalElements;
    public int totalPage;
    public int pageSize;
    public int pageNumber;
    public List<ContentBean> content;

    /**
     * One ranked user. Unlike the online list entry, onLine is a String here, which matches the
     * quoted "1" in the sample. The entry also adds index and frameUrl, and neither appears in the
     * sample.
     */
    public static class ContentBean implements Serializable {
        /**
         * userId : 33
         * nickName : 测试9
         * gender : 2
         * age : 23
         * onLine : 1
         * followType : 0
         * goldCoin : 1338
         * userNumber : 9
         * resourceEntity : {"resourceId":"","resourceUrl":"","resourceName":""}
         */

        public String userId;
        public String nickName;
        public String headUrl;
        public int gender;
        public int age;
        public int followType;
        public int goldCoin;
        /**
         * Not in the sample response, so it stays 0 unless the server sends it or other code
         * assigns it.
         */
        public int index;
        public String userNumber;
        public String frameUrl;
        public ResourceEntity resourceEntity;
        public String onLine;
        public String countryFlags;
    }
}
