/*
 * Turns an incoming channel message into a gift and routes it by type. Type 2 plays an MP4 effect,
 * either on the receivers' mic seats for prank gifts or full-screen through the alpha video queue.
 * Type 1 is queued on the UI thread for the gift track. A parse failure or a missing giftId drops
 * the message silently, and other gift types are ignored. The view model only receives the raw
 * message for type 2 gifts whose file exists.
 */
package com.jalvomex.module_chatroom.fragment;

import android.util.Log;

import app.image.MediaFiles;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.VideoBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.welretra.lib_base.utils.JsonUtils;

import json.JsonConverter;

import java.io.File;
import java.util.List;

/**
 * 礼物消息处理任务
 */
public final class GiftMessageTask implements Runnable {
    
    public final ChatRoomFragment fragment;
    public final MessageBean message;
    
    public GiftMessageTask(ChatRoomFragment fragment, MessageBean message) {
        this.fragment = fragment;
        this.message = message;
    }
    
    @Override
    public void run() {
        // Stays null when conversion throws, so a malformed payload falls through every branch
        // below without being logged.
        MessageGiftDto giftDto = null;
        try {
            giftDto = JsonConverter.fromJson(message, MessageGiftDto.class);
        } catch (Exception e) {
            // 解析失败时忽略
        }
        if (giftDto != null) {
            String log = "收到频道消息 礼物消息 ";
            log += JsonUtils.formatJsonString(giftDto);
            Log.d(fragment.tag, log);
            if (giftDto.giftId != null) {
                // 类型 = 2   mp4礼物
                if (giftDto.giftType == 2) {
                    // The lookup uses the gift id under the gift category; a missing file skips
                    // both playback and the view-model hand-off.
                    File mp4File = MediaFiles.getGameConfigFile("gift", giftDto.giftId);
                    if (mp4File != null && mp4File.exists()) {
                        if (giftDto.isHoax == 1) {
                            Log.d(fragment.tag, "showMp4Gift 恶作剧礼物 开始播放....mp4File path = " + mp4File.getPath());
                            MicListManager micListManager = fragment.viewModel.micRoomModel;
                            List<MessageUserBean> userBeans = giftDto.receiveGiftUser;
                            // Playback uses the file's parent directory, not the file path itself.
                            String videoPath = mp4File.getParent();
                            // 在收礼用户所在的麦位上播放
                            if (videoPath != null && userBeans != null) {
                                // size counts null entries too, so a list holding one null user
                                // reaches no notify call, and an empty list notifies nothing.
                                int size = userBeans.size();
                                for (MessageUserBean userBean : userBeans) {
                                    if (userBean == null) {
                                        continue;
                                    }
                                    MicPointCacheBean micPoint = micListManager.findMicByUserId(userBean.userId);
                                    if (micPoint != null) {
                                        // Each play gets a new VideoBean carrying the current time
                                        // alongside the directory.
                                        micPoint.videoData = new VideoBean(System.currentTimeMillis(), videoPath);
                                        micPoint.loveliness = userBean.loveliness;
                                        // With a single receiver only that seat is refreshed. For
                                        // example, two receivers with one off-mic update one seat
                                        // and then trigger the two whole-list notifications below
                                        // once.
                                        if (size == 1) {
                                            micListManager.notifyMicChanged(micPoint);
                                        }
                                    }
                                }
                                if (size > 1) {
                                    micListManager.notifyMicInfoChanged();
                                    micListManager.notifyMicListChanged();
                                }
                            }
                        } else {
                            // 全屏礼物加入播放队列
                            String videoPath = mp4File.getParent();
                            if (videoPath != null) {
                                Log.d(fragment.tag, "playMp4 开始全屏播放......");
                                // The queue change is posted to alphaVideoLayer so it runs on that
                                // view's thread. false appends it rather than inserting it.
                                fragment.binding.alphaVideoLayer.post(new VideoQueueTask(fragment, false, videoPath));
                            }
                        }
                        // Runs for both prank and full-screen MP4 gifts, after the local playback
                        // has been set up.
                        fragment.viewModel.handleMessage(message);
                    } else {
                        // mp4File不存在处理逻辑
                        Log.e(fragment.tag, "showMp4Gift 礼物文件不存在: mp4File = " + giftDto.giftId);
                    }
                } else if (giftDto.giftType == 1) {
                    // 普通礼物加入礼物展示队列
                    fragment.requireActivity().runOnUiThread(new GiftDisplayTask(fragment, giftDto));
                }
            }
        }
    }
}
