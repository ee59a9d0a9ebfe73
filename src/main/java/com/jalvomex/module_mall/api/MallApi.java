package com.jalvomex.module_mall.api;

import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.module_mall.bean.GoodsBuyResultBean;
import com.jalvomex.module_mall.bean.MallDetailBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

import ff.o_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Mall and backpack endpoints. Every call is a POST with its parameters sent as a map body.
 */
public interface MallApi {

    /**
     * Retrofit resolves a path with a leading slash from the host root and a path without one
     * relative to the base URL path. The two forms differ whenever the base URL has a path.
     */
    @POST("/pay/pay-goods-list")
    o_2<BaseBean<BasePageContentBean<GoodsBean>>> getMallPropsList(@Body Map<String, Object> map);


    @POST("pay/pay-goods-get")
    o_2<BaseBean<MallDetailBean>> getMallGoodsDetails(@Body Map<String, Object> map);

    @POST("pay/pay-buy-goods")
    o_2<BaseBean<GoodsBuyResultBean>> buyGoods(@Body Map<String, Object> map);

    @POST("user/act-backpack-get")
    o_2<BaseBean<PropsBean>> getBackPackGoodsDetails(@Body Map<String, Object> map);

    @POST("/user/act-backpack-list")
    o_2<BaseBean<BasePageContentBean<PropsBean>>> getBackpackPropsList(@Body Map<String, Object> map);

    @POST("/user/gamer-use-goods")
    o_2<BaseBean<String>> useProps(@Body Map<String, Object> map);

    @POST("/user/gamer-use-goods-cancel")
    o_2<BaseBean<String>> removeProps(@Body Map<String, Object> map);


}
