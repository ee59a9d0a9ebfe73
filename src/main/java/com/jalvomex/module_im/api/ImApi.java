/*
 * Declares Retrofit POST endpoints that each send a map as the request body and return an RxJava
 * Observable of a wrapped response.
 */
package com.jalvomex.module_im.api;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BaseListBean;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImApi {

    @POST("/user/register-easemob")
    Observable<BaseBean<Object>> registerEaseMob(@Body Map<String, Object> map);

    /**
     * Without a leading slash this path resolves relative to the base URL's path, while the
     * slash-prefixed paths resolve from the host root.
     */
    @POST("user/gamer-get-info-list")
    Observable<BaseListBean<UserResultBean>> getGamerInfoList(@Body Map<String, Object> map);

    @POST("/user/validate-message")
    Observable<BaseBean<String>> validateMessage(@Body Map<String, Object> map);
}
