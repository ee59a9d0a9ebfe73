/*
 * Retrofit endpoints for the mall and the backpack. Each call posts its map as the request body
 * and returns an RxJava Observable of BaseBean wrapping the result; the two list calls wrap paged
 * content.
 */
package com.jalvomex.module_mall.api;

import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.module_mall.bean.GoodsBuyResultBean;
import com.jalvomex.module_mall.bean.MallDetailBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MallApi {

    /**
     * A path with a leading slash resolves against the host root and drops any path in the base
     * URL. Paths without one, like the next, are appended to the base URL's path.
     */
    @POST("/pay/pay-goods-list")
    Observable<BaseBean<BasePageContentBean<GoodsBean>>> getMallPropsList(@Body Map<String, Object> map);


    @POST("pay/pay-goods-get")
    Observable<BaseBean<MallDetailBean>> getMallGoodsDetails(@Body Map<String, Object> map);

    @POST("pay/pay-buy-goods")
    Observable<BaseBean<GoodsBuyResultBean>> buyGoods(@Body Map<String, Object> map);

    @POST("user/act-backpack-get")
    Observable<BaseBean<PropsBean>> getBackPackGoodsDetails(@Body Map<String, Object> map);

    @POST("/user/act-backpack-list")
    Observable<BaseBean<BasePageContentBean<PropsBean>>> getBackpackPropsList(@Body Map<String, Object> map);

    /**
     * Using and cancelling a prop both return only a string payload.
     */
    @POST("/user/gamer-use-goods")
    Observable<BaseBean<String>> useProps(@Body Map<String, Object> map);

    @POST("/user/gamer-use-goods-cancel")
    Observable<BaseBean<String>> removeProps(@Body Map<String, Object> map);


}
