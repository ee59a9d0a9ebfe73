/*
 * Holds one room's mic seat state in a RoomMicInfoModel and applies real-time mic events to it.
 * handleRoleSwitch and handleMuteSwitch find the affected seats and update them. When the event
 * targets the current user, they also change the RTC role and local audio through
 * setLocalAudioMuted. Changes are then posted as LiveData on the ChatRoomViewModel reached through
 * listener, which is cast to ChatRoomViewModel.MicInfoCallback; with a null listener nothing is
 * posted.
 */
package com.jalvomex.module_chatroom.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.rtm.RtmMicBaseBean;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.List;

import mic.MicInfoListener;
import rtc.RtcManager;

public final class MicListManager {

  public final String roomId;
  /**
   * Compared with toUser.userId in each event to decide when the local audio and the RTC role must
   * change.
   */
  public final String currentUserId;
  public RoomMicInfoModel micInfoModel = new RoomMicInfoModel();

  //用来回调话筒信息改变
  @Nullable
  public MicInfoListener listener;

  public MicListManager(String roomId) {
    this.roomId = roomId;
    this.currentUserId = GamfunUtils.getCurrentUserId();
  }

  //通过坑位id，查找mike
  @Nullable
  public final MicPointCacheBean findMicById(@Nullable String mikeId) {
    //首先找到 Mike id 对应的话筒点
    if (!TextUtils.isEmpty(mikeId)) {
      List<MicPointCacheBean> micList = micInfoModel.getMicList();
      for (MicPointCacheBean bean : micList) {
        // Reached only for a non-empty mikeId, so equals never runs on null; the first matching
        // seat is returned.
        if (mikeId.equals(bean.mikeId)) {
          return bean;
        }
      }
    }
    return null;
  }

  //根据user id查找mike
  @Nullable
  public final MicPointCacheBean findMicByUserId(@Nullable String userId) {
    if (!TextUtils.isEmpty(userId)) {
      List<MicPointCacheBean> micList = micInfoModel.getMicList();
      for (MicPointCacheBean bean : micList) {
        //话筒点没人或者userId不一致的用户，都跳过
        if (!TextUtils.isEmpty(bean.userId) && userId.equals(bean.userId)) {
          return bean;
        }
      }
    }
    return null;
  }

  //仅对主播和自己进行操作
  public final void handleMuteSwitch(@Nullable RtmMicBaseBean bean, boolean isAnchor) {
    if (bean == null) {
      return;
    }
    android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("muteSwitch : ").append(isAnchor ? " 主播 " : " 自己 ")
        .append(" 操作静音状态切换：isMute = "), bean.isMute > 0 ? "静音" : "解除静音", "q");
    // The log above runs even when toUser is null; in that case no seat changes and no
    // notification is posted.
    if (bean.toUser == null) {
      return;
    }
    List<MicPointCacheBean> micList = micInfoModel.getMicList();
    for (MicPointCacheBean micPoint : micList) {
      if (micPoint.isEmpty()) {
        //话筒点是空，不用同步
        continue;
      }
      if (!micPoint.userId.equals(bean.toUser.userId)) {
        //当前话筒点用户id 和 操作静音用户一致才操作
        continue;
      }
      //操作本地话筒点上的静音状态
      if (isAnchor) {
        // An anchor mute sets isMute on the seat, while a self mute goes through setLocalMuted,
        // keeping the two kinds of mute apart.
        micPoint.isMute = bean.isMute;
      } else {
        micPoint.setLocalMuted(bean.isMute > 0);
      }

      //本地操作 RoomMicInfoModel 上的静音状态
      String userId = bean.toUser.userId;
      if (currentUserId.equals(userId)) {
        if (isAnchor) {
          micInfoModel.setMuteByAnchor(bean.isMute > 0);
        } else {
          micInfoModel.setLocalMuted(bean.isMute > 0);
        }
        // Passing !isAnchor records the state as a local mute for self actions and as an anchor
        // mute otherwise.
        setLocalAudioMuted(bean.isMute > 0, !isAnchor);
      }
      //话筒点状态改变通知
      notifyMicChanged(micPoint);
    }
    //话筒状态变化通知
    notifyMicInfoChanged();
  }

  //上下麦切换
  public final void handleRoleSwitch(@Nullable RtmMicBaseBean bean, boolean isOnMic) {
    if (bean == null) {
      return;
    }
    android.support.v4.media.ArouterServiceLocator.appendAndLog(new StringBuilder("roleSwitch: 用户 ").append(bean.toUser != null ? bean.toUser.nickName : null)
        .append(" (").append(bean.toUser != null ? bean.toUser.userId : null).append(") "), isOnMic ? "上麦" : "下麦", "q");
    if (TextUtils.isEmpty(bean.mikeId)) {
      return;
    }
    if (!isOnMic) {
      // Leaving the mic also runs KtvManager's lower-mic step before the seat is cleared.
      KtvManager.Instance().ktvLowerMic();
    }
    List<MicPointCacheBean> micList = micInfoModel.getMicList();
    for (MicPointCacheBean micPoint : micList) {
      if (bean.mikeId.equals(micPoint.mikeId)) {
        //用户操作的上下麦把用户对应的话筒点上的人修改
        if (isOnMic) {
          micPoint.onMic(bean);
        } else {
          micPoint.clear();
        }
        notifyMicChanged(micPoint);
      }
    }

    // Only the current user's own switch touches RTC; a switch by another user only updates seats.
    if (bean.toUser != null && currentUserId.equals(bean.toUser.userId)) {
      RtcManager.getInstance().setClientRole2(isOnMic);
      // Audio is muted when leaving the mic or when isMute is nonzero: going on mic with isMute 0
      // unmutes, and going off mic always mutes.
      setLocalAudioMuted(!isOnMic || bean.isMute != 0, false);

      //切换 mike 的上下麦
      micInfoModel.setCurrentUserMicId(isOnMic ? bean.mikeId : null);
      //切换 mike 的静音状态
      micInfoModel.setMuteByAnchor(bean.isMute > 0);
      // A previous self mute is reset on each of the current user's own role switches.
      micInfoModel.setLocalMuted(false);
    }
    notifyMicInfoChanged();
  }

  /**
   * Mutes or unmutes the RTC engine's local audio stream and records the state on micInfoModel as
   * a local mute or an anchor mute.
   */
  public final void setLocalAudioMuted(boolean muted, boolean isLocal) {
    RtcManager rtcManager = RtcManager.getInstance();
    Log.d("GamfunRtcManager", "本地音频流发送切换： muteLocalAudioStream muted = " + muted);
    rtcManager.getEngine().muteLocalAudioStream(muted);
    if (isLocal) {
      micInfoModel.setLocalMuted(muted);
    } else {
      micInfoModel.setMuteByAnchor(muted);
    }
  }

  /**
   * ViewModel 通信
   */
  public final void notifyMicInfoChanged() {
    if (listener != null) {
      // The model is stored on the view model and also posted, so observers receive it on the main
      // thread.
      ChatRoomViewModel viewModel = ((ChatRoomViewModel.MicInfoCallback) listener).getViewModel();
      viewModel.micInfo = micInfoModel;
      viewModel.micInfoLiveData.postValue(micInfoModel);
    }
  }

  public final void notifyMicChanged(MicPointCacheBean bean) {
    if (listener != null) {
      ((ChatRoomViewModel.MicInfoCallback) listener).getViewModel().micPointLiveData.postValue(bean);
    }
  }

  public final void notifyMicListChanged(){
    if (listener != null) {
      // Each call builds a new MicListCacheBean that wraps the room id and the whole model.
      MicListCacheBean bean = new MicListCacheBean(roomId);
      bean.setMicInfoModel(micInfoModel);
      ((ChatRoomViewModel.MicInfoCallback) listener).getViewModel().micListLiveData.postValue(bean);
    }
  }
}
