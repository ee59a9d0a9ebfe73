/*
 * Retrofit interface for the game module. Two generic calls take a full URL, one with a JSON body
 * and one with a query map. Fixed-path POST calls fetch the game list and a room's online users,
 * find the game host, and switch host. Each returns an RxJava Observable of a BaseBean that wraps
 * the typed result.
 */
package com.jalvomex.module_game.api;

import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_game.bean.FindHostBean;
import com.jalvomex.module_game.bean.LiveRoomOnlineListBean;
import com.jalvomex.module_game.bean.SwitchHostBean;
import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GameApi {

    @POST
    Observable<BaseBean<Object>> commonPostRequest(@Url String url, @Body Map<Object, Object> body);

    @GET
    Observable<BaseBean<String>> commonGetRequest(@Url String url, @QueryMap Map<String, Object> body);

    @POST("game/game-info-list")
    Observable<BaseBean<List<GameListBean>>> getGameList(@Body Map<String, Object> body);

    @POST("chatroom/live-room-online-list")
    Observable<BaseBean<LiveRoomOnlineListBean>> getLiveRoomOnlineList(@Body Map<String, Object> body);

    @POST("game/find-host")
    Observable<BaseBean<FindHostBean>> getHostUserId(@Body Map<String, Object> object);


    @POST("game/switch-host")
    Observable<BaseBean<SwitchHostBean>> switchHost(@Body Map<String, Object> object);



}
