/*
 * Retrofit endpoints for the home module: banners, games, live rooms, the overall user ranking,
 * user search and account deletion info. Each method POSTs the given map as the request body and
 * returns an RxJava Observable of the wrapped reply, and the request runs only once the Observable
 * is subscribed.
 */
package com.jalvomex.module_home.api;

import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_home.bean.BannerBean;
import com.jalvomex.module_home.bean.DeleteAccountInfoBean;
import com.jalvomex.module_home.bean.HomeRoomListBean;
import com.jalvomex.module_home.bean.RankPageBean;
import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePagingBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * banner列表
     */
    @POST("chatroom/chatroom-banner-list")
    Observable<BaseBean<List<BannerBean>>> getHomeBannerList(@Body Map<String, Object> params);

    /**
     * 游戏列表
     */
    @POST("game/game-info-list")
    Observable<BaseBean<List<GameListBean>>> getHomeGameList(@Body Map<String, Object> params);

    /**
     * 房间列表
     */
    @POST("chatroom/live-room-list")
    Observable<BaseBean<HomeRoomListBean>> getHomeRoomList(@Body Map<String, Object> params);

    /**
     * A leading slash makes Retrofit resolve this path, and the two below it, from the host root
     * instead of after any path in the base URL, unlike the three above.
     */
    @POST("/user/gamer-user-overall-top")
    Observable<BaseBean<RankPageBean>>  gamerUserOverallTop(@Body Map<String, Object> params);

    /**
     * 搜索用户
     */
    @POST("/user/act-user-query")
    Observable<BasePagingBean<UserSearchResultBean>> searchUsers(@Body Map<String, Object> params);

    /**
     * 获取账号注销信息
     */
    @POST("/user/gamer-destroy-info")
    Observable<BaseBean<DeleteAccountInfoBean>> getDeleteAccountInfo(@Body Map<String, Object> params);
}
