package com.jalvomex.module_auth.api;

import com.jalvomex.module_auth.bean.CountryBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户认证相关接口。
 */
public interface AuthApi {

    /**
     * 获取国家区号列表。
     */
    @POST("/user/country-code-list")
    Observable<BaseBean<List<CountryBean>>> getCountryList(@Body Map<String, Object> params);

    /**
     * 用户注册。
     */
    @POST("/user/gamer-third-register")
    Observable<BaseBean<UserLoginBean>> registerUser(@Body Map<String, Object> params);

    /**
     * 用户登录。
     */
    @POST("/user/gamer-login")
    Observable<BaseBean<UserLoginBean>> userLogin(@Body Map<String, Object> params);

    /**
     * 用户修改密码。
     */
    @POST("/user/modify-password")
    Observable<BaseBean<String>> modifyPassword(@Body Map<String, Object> params);

    /**
     * 意见反馈。
     */
    @POST("/user/feed-back")
    Observable<BaseBean<String>> postFeedback(@Body Map<String, Object> params);
}
