/*
 * Serializable ranking row: a user's id, nickname, image URLs and country flags, plus int
 * loveliness, age, gold coin, gender and index values.
 */
package com.jalvomex.module_home.bean;

import java.io.Serializable;

public class RankingListBean implements Serializable {
    /**
     * "loveliness": 1000,
     * "age": 25,
     * "goldCoin": 1000000,
     * "gender": 0,
     * "index": 13
     */
    public String userId;
    public String nickName;
    public String headUrl;
    public String frameUrl;
    public String countryFlags;

    public int loveliness;

    public int age;

    public int goldCoin;

    public int gender;

    public int index;
}
