package com.jalvomex.module_chatroom.ktv.api;

import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.CloseKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.FindKtvRoomSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.UpdateRoomSongBean;
import com.jalvomex.module_chatroom.ktv.bean.UserSongListBean;
import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description: KTV接口
 */
public interface ktvApi {

    /**
     * 创建KTV房间 / 加入KTV房间
     */
    @POST("/ktv/get-ktv-room")
    Observable<BaseBean<CreateKtvRoomBean>> getKtvRoom(@Body Map<String, Object> map);

    /**
     * 关闭KTV房间
     */
    @POST("/ktv/close-ktv-room")
    Observable<BaseBean<CloseKtvRoomBean>> closeKtvRoom(@Body Map<String, Object> map);

    /**
     * 查看KTV榜单歌曲
     */
    @POST("/ktv/find-ktv-song-list")
    Observable<BaseBean<List<KtvSongListBean>>> findKtvSongList(@Body Map<String, Object> map);

    /**
     * 查看热度榜单
     */
    @POST("/ktv/find-rank-song-list")
    Observable<BaseBean<List<KtvSongListBean>>> findRankSongList(@Body Map<String, Object> map);

    /**
     * 获取推荐歌曲列表
     */
    @POST("/ktv/find-recommend-song-list")
    Observable<BaseBean<List<KtvSongListBean>>> findRecommendSongList(@Body Map<String, Object> map);

    /**
     * 用户中歌单，喜欢和演唱过的歌曲
     */
    @POST("/ktv/find-user-song-list")
    Observable<BaseBean<List<UserSongListBean>>> findUserSongList(@Body Map<String, Object> map);

    /**
     * 点歌
     */
    @POST("/ktv/create-ktv-room-song")
    Observable<BaseBean<String>> ktvCreateKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 用户已点和正在唱的音乐列表
     */
    @POST("/ktv/find-ktv-room-song-list")
    Observable<BaseBean<FindKtvRoomSongListBean>> findKtvRoomSongList(@Body Map<String, Object> map);

    /**
     * 查询某一个KTV房间点歌信息
     */
    @POST("/ktv/get-ktv-room-song")
    Observable<BaseBean<KtvRoomSongInfoBean>> getKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 删除点歌列表中的歌曲
     */
    @POST("/ktv/remove-ktv-room-song")
    Observable<BaseBean<UpdateRoomSongBean>> removeKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 更新点歌房歌曲的状态
     */
    @POST("/ktv/update-ktv-room-song")
    Observable<BaseBean<UpdateRoomSongBean>> updateKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 重新点歌/切歌
     */
    @POST("/ktv/switch-ktv-room-song")
    Observable<BaseBean<UpdateRoomSongBean>> switchKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 确认KTV点歌人之间关系的接口
     */
    @POST("/ktv/confirm-ktv-room-song")
    Observable<BaseBean<KtvRoomSongInfoBean>> confirmKtvRoomSong(@Body Map<String, Object> map);

    /**
     * 置顶接口
     */
    @POST("/ktv/top-ktv-room-song")
    Observable<BaseBean<KtvRoomSongInfoBean>> topKtvRoomSong(@Body Map<String, Object> map);

}
