/*
 * Holds a chat room's state and publishes each part through its own live data: room info, seats,
 * messages, online count and game events. Loads that reach onLoadSuccess are routed by the data's
 * runtime type. Room messages passed to handleMessage update seat charm values or emojis first,
 * then addMessage caches and posts them. Seat state lives in micRoomModel's micInfoModel, which is
 * separate from this class's own micInfo field. Owner data is copied into it from basicInfo on
 * both room-info and seat-list loads. Only the roomId constructor creates micRoomModel and
 * ktvRoomModel; with the no-argument constructor both stay null.
 */
package com.jalvomex.module_chatroom.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageEmojiDto;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.bean.rtm.RtmInOutBean;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.module_chatroom.bean.ChatRoomMessageBean;
import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.CloseKtvRoomBean;
import com.jalvomex.module_chatroom.model.ChatRoomModel;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.model.RoomMicRequestModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.PagingResult;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import json.JsonConverter;
import rtc.RtcManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomViewModel extends BaseMvvmViewModel {
    /**
     * Filled only by requestGiftList; hotGiftPanelLiveData below gets the same panel shape from
     * requestHotGiftList.
     */
    public MutableLiveData<GiftPanelBean> giftPanelLiveData = new MutableLiveData<>();
    public MutableLiveData<GiftPanelBean> hotGiftPanelLiveData = new MutableLiveData<>();

    /**
     * Filled by addMessage. It can also be appended from the gift-splitting background thread.
     */
    public ArrayList messageCache;
    // region    ktv

    public UnPeekLiveData<Integer> intLiveData = new UnPeekLiveData<>();
    public CreateKtvRoomBean createKtvRoomBean;

    public int mode = 0;

    /**
     * Set only by the roomId constructor. It keys both seat models, the ChatRoomModel from
     * createModel and the rebuilt seat list, and the rebuild is skipped while it is null.
     */
    public String roomId;

    /**
     * Created only by the roomId constructor, so it is null after the no-argument one;
     * onLoadSuccess and handleMessage check it before any seat update.
     */
    public @Nullable MicListManager micRoomModel; // room
    public @Nullable RoomMicRequestModel ktvRoomModel; // ktv
    private UnPeekLiveData<MicPointCacheBean> micDetailLiveData = new UnPeekLiveData<>();


    /**
     * Creates the request model on first use when the constructor did not, with the roomId current
     * at that moment, so callers get a non-null instance even after the no-argument constructor.
     */
    public final @NonNull
    RoomMicRequestModel getKtvRoomModel() {
        if (ktvRoomModel == null) {
            ktvRoomModel = new RoomMicRequestModel(roomId);
        }
        return ktvRoomModel;
    }

    // endregion ktv

    // 聊天室

    // 房间信息数据
    public UnPeekLiveData<ChatRoomBasicInfoViewModel> basicInfoLiveData = new UnPeekLiveData<>();
    // 麦位数据
    public UnPeekLiveData<RoomMicInfoModel> micInfoLiveData = new UnPeekLiveData<>();

    public final UnPeekLiveData<MicListCacheBean> micListLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<MicPointCacheBean> micPointLiveData = new UnPeekLiveData<>();

    /**
     * Fed by addMessage with one new wrapper per message, and by onLoadSuccess with loaded
     * ChatRoomMessageBean data.
     */
    public UnPeekLiveData<ChatRoomMessageBean> messageLiveData = new UnPeekLiveData<>();



    // 在线统计
    public UnPeekLiveData<RoomOnlineListModel> onlineListLiveData = new UnPeekLiveData<>();

    // 游戏事件，聊天消息独立出来
    public UnPeekLiveData<GameDetailState> customEventLiveData = new UnPeekLiveData<>();


    // 信息数据 具体来源：房间信息
    public ChatRoomBasicInfoViewModel basicInfo = new ChatRoomBasicInfoViewModel();

    // 麦位数据
    public RoomMicInfoModel micInfo = new RoomMicInfoModel();

    /**
     * Declared as MutableLiveData, but onDestroy replaces it, and the KTV close result below, with
     * UnPeekLiveData instances.
     */
    public MutableLiveData<CreateKtvRoomBean> createKtvRoomLiveData = new MutableLiveData<>();
    public MutableLiveData<CloseKtvRoomBean> closeKtvRoomLiveData = new MutableLiveData<>();


    /**
     * Each seat model gets a listener that holds this view model, so the models' callbacks can
     * reach its live data.
     */
    public ChatRoomViewModel(String roomId) {
        this.roomId = roomId;
        if (basicInfo == null) {
            basicInfo = new ChatRoomBasicInfoViewModel();
        }
        micRoomModel = new MicListManager(roomId);
        micRoomModel.listener = new MicInfoCallback(this);

        ktvRoomModel = new RoomMicRequestModel(roomId);
        ktvRoomModel.listener = new MikeRequestHandler(this);
    }

    /**
     * Leaves roomId, micRoomModel and ktvRoomModel null; getKtvRoomModel can still create a
     * request model later.
     */
    public ChatRoomViewModel() {
    }

    /**
     * Takes the seat changes of micRoomModel to this view model's live data.
     */
    public static final class MicInfoCallback implements mic.MicInfoListener {
        private final ChatRoomViewModel viewModel;

        public MicInfoCallback(ChatRoomViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public ChatRoomViewModel getViewModel() {
            return viewModel;
        }
    }

    /**
     * Takes the results of ktvRoomModel's seat requests to this view model.
     */
    public static final class MikeRequestHandler implements RoomMicRequestModel.MikeRequestListener {
        private final ChatRoomViewModel viewModel;

        public MikeRequestHandler(ChatRoomViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public ChatRoomViewModel getViewModel() {
            return viewModel;
        }
    }

    /**
     * Needed so the room id can reach the constructor. It ignores modelClass and always builds a
     * ChatRoomViewModel, so it must only be asked for that class; any other class fails with a
     * ClassCastException where the result is used.
     */
    public static class ChatRoomViewModelFactory implements ViewModelProvider.Factory {

        public final String roomId;

        public ChatRoomViewModelFactory(String roomId) {
            this.roomId = roomId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ChatRoomViewModel(roomId);
        }
    }

    /**
     * Maps the type code to a tag name: 0 to "Chat Room", 1 to "KTV", and any other code to an
     * empty string. It then applies both through updateRoomType.
     */
    public final void setRoomType(int roomType) {
        String tagName;
        switch (roomType) {
            case 0:
                tagName = "Chat Room";
                break;
            case 1:
                tagName = "KTV";
                break;
            default:
                tagName = "";
                break;
        }
        updateRoomType(roomType, tagName);
    }

    /**
     * Writes the type to basicInfo and to this class's micInfo, not to micRoomModel's
     * micInfoModel. It then posts the same basicInfo object, so observers see the mutated instance
     * rather than a copy.
     */
    public final void updateRoomType(int roomType, String tagName) {
        basicInfo.roomType = roomType;
        basicInfo.tagName = tagName;
        micInfo.setRoomType(roomType);
        Log.e("ChatRoomViewModel", "setRoomType : roomType : " + basicInfo.roomType + " tagName: " + basicInfo.tagName);
        basicInfoLiveData.postValue(basicInfo);
    }

    /**
     * Routes each loaded object by its runtime type; types not matched here go to the base class.
     */
    public final void onLoadSuccess(BaseMvvmModel model, BaseCustomViewModel data, PagingResult... pagingResults) {
        if (data instanceof ChatRoomBasicInfoViewModel) {
            // Replaces the whole basicInfo, so fields set earlier through updateRoomType or
            // updateBasicInfo are lost unless the load carries them.
            basicInfo = (ChatRoomBasicInfoViewModel) data;
            // Copies type, owner and host flag into the seat model only when it already exists. If
            // the seat list arrives later, the rebuild branch below copies them again from
            // basicInfo.
            if (micRoomModel != null) {
                int roomType = basicInfo.roomType;
                String ownerId = basicInfo.ownerId;
                boolean isOwner = basicInfo.isAnchorman;
                if (micRoomModel.micInfoModel != null) {
                    micRoomModel.micInfoModel.setRoomType(roomType);
                    micRoomModel.micInfoModel.setOwnerId(ownerId);
                    micRoomModel.micInfoModel.setIsOwner(isOwner);
                }
            }
            // Fills the base class's mData only when it has no value yet, so the first room info
            // loaded lands there and later ones reach observers only through basicInfoLiveData.
            if (mData.getValue() == null) {
                mData.postValue(basicInfo);
            }
            basicInfoLiveData.postValue(basicInfo);
        } else if (data instanceof MicListCacheBean) {
            MicListCacheBean micList = (MicListCacheBean) data;
            if (micRoomModel == null) {
                return;
            }
            // A refresh updates the seats already cached, in place; otherwise the ten-seat list is
            // built anew.
            boolean isRefresh = micList.isUpdateData();
            // The current user's id, matched against each seat's userId to find the user's own
            // seat; it must be non-null whenever the list has entries.
            String anchormanId = micRoomModel.currentUserId;
            if (isRefresh) {
                // 刷新数据不需要重新构造模型
                List<com.jalvomex.lib_common.bean.room.MikeEntityListBean> mikeEntityListBeans = micList.getMicOriginalList();
                if (mikeEntityListBeans != null) {
                    for (com.jalvomex.lib_common.bean.room.MikeEntityListBean micInfo : mikeEntityListBeans) {
                        // A refresh can only update seats built by an earlier rebuild. Ids not
                        // found are skipped, and micInfoModel is used without a null check, so a
                        // rebuild must have run first.
                        MicPointCacheBean currentMicInfo = micRoomModel.findMicById(micInfo.mikeId);
                        if (currentMicInfo == null) {
                            continue;
                        }
                        // Server fields are copied onto the cached bean; for the current user's
                        // seat, the local mute flag is then read back from that same bean.
                        currentMicInfo.clone(micInfo);
                        if (anchormanId.equals(micInfo.userId)) {
                            // 记录自己所在mic
                            micRoomModel.micInfoModel.setCurrentUserMicId(micInfo.mikeId);
                            // 远端设置
                            micRoomModel.micInfoModel.setMuteByAnchor(micInfo.isMute > 0);
                            // 本地设置
                            micRoomModel.micInfoModel.setLocalMuted(currentMicInfo.isLocalMuted());
                        }
                    }
                    // Both notifications fire once after the loop, not once per seat, and only
                    // when a list arrived.
                    micRoomModel.notifyMicInfoChanged();
                    micRoomModel.notifyMicListChanged();
                }
            } else {
                //构造模型数据
                List<com.jalvomex.lib_common.bean.room.MikeEntityListBean> mikeEntityListBeans = micList.getMicOriginalList();
                // The rebuild needs both the server list and roomId; without them the seat model
                // keeps its previous list.
                if (mikeEntityListBeans != null && roomId != null) {

                    if (micRoomModel.micInfoModel == null) {
                        micRoomModel.micInfoModel = new RoomMicInfoModel();
                    }

                    micRoomModel.micInfoModel.setMicList(new ArrayList<>());
                    micRoomModel.micInfoModel.setRoomId(roomId);
                    // Ten seats with fixed indices 0 to 9, each starting as a placeholder built
                    // from its index. A server entry replaces the placeholder at the index parsed
                    // from its mikeId, so entry "3" fills slot 3. A mikeId that is not a number
                    // from 0 to 9 throws and stops the rebuild.
                    ArrayList<MicPointCacheBean> listCache = new ArrayList<>(10);

                    //创建空麦和默认麦  麦位数固定
                    for (int i = 0; i < 10; ++i) {
                        listCache.add(new MicPointCacheBean(i));
                    }
                    for (com.jalvomex.lib_common.bean.room.MikeEntityListBean micInfo : mikeEntityListBeans) {
                        MicPointCacheBean currentMicInfo = new MicPointCacheBean(micInfo.mikeId);
                        currentMicInfo.clone(micInfo);
                        listCache.set(Integer.parseInt(currentMicInfo.mikeId), currentMicInfo);
                        // Unlike the refresh branch, the local mute flag is not set here.
                        if (anchormanId.equals(micInfo.userId)) {
                            // 记录自己所在mic
                            micRoomModel.micInfoModel.setCurrentUserMicId(micInfo.mikeId);
                            micRoomModel.micInfoModel.setMuteByAnchor(micInfo.isMute > 0);
                        }
                    }
                    micRoomModel.micInfoModel.setMicList(listCache);
                    //获取rtc 本地设置

                    try {
                        // The RTC client role follows whether the current user holds a seat. Any
                        // exception is swallowed so the seat listeners below are still notified.
                        RtcManager.getInstance().setClientRole2(micRoomModel.micInfoModel.isCurrentUserOnMic());
                    } catch (Exception e) {

                    }

                    micRoomModel.notifyMicInfoChanged();
                    micRoomModel.notifyMicListChanged();
                }

                //更新基本信息
                if (basicInfo != null) {
                    int roomType = basicInfo.roomType;
                    String ownerId = basicInfo.ownerId;
                    boolean isOwner = basicInfo.isAnchorman;

                    if (micRoomModel.micInfoModel != null) {
                        micRoomModel.micInfoModel.setRoomType(roomType);
                        micRoomModel.micInfoModel.setOwnerId(ownerId);
                        micRoomModel.micInfoModel.setIsOwner(isOwner);
                    }
                }

            }

        } else if (data instanceof ChatRoomMessageBean) {
            // Messages, online counts and game events are passed on unchanged to their own live
            // data.
            messageLiveData.postValue((ChatRoomMessageBean) data);
        } else if (data instanceof RoomOnlineListModel) {
            onlineListLiveData.postValue((RoomOnlineListModel) data);
        } else if (data instanceof GameDetailState) {
            customEventLiveData.postValue((GameDetailState) data);
        } else {
            super.onLoadSuccess(model, data, pagingResults);
        }
    }

    /**
     * Generic entry point: every object is cast to BaseCustomViewModel and routed through the
     * typed overload, so data of any other type throws a ClassCastException.
     */
    @Override
    public final void onLoadSuccess(BaseMvvmModel model, Object data, PagingResult[] pagingResults) {
        onLoadSuccess(model, (BaseCustomViewModel) data, pagingResults);
    }

    @Override
    public final BaseMvvmModel createModel() {
        // The model is bound to this room's id, which is null when the no-argument constructor was
        // used.
        return new ChatRoomModel(roomId);
    }

    /**
     * These lazy getters keep micInfo and basicInfo non-null for callers even if the fields were
     * set to null.
     */
    public final RoomMicInfoModel getMicInfo() {
        if (micInfo == null) {
            micInfo = new RoomMicInfoModel();
        }
        return micInfo;
    }

    public final String getOwnerId() {
        return getBasicInfo().ownerId;
    }

    public final ChatRoomBasicInfoViewModel getBasicInfo() {
        if (basicInfo == null) {
            basicInfo = new ChatRoomBasicInfoViewModel();
        }
        return basicInfo;
    }

    public final String getTagName() {
        return getBasicInfo().tagName;
    }

    /**
     * False whenever either seat model is missing, so callers need no null checks.
     */
    public final boolean isCurrentUserOnMic() {
        return micRoomModel != null && micRoomModel.micInfoModel != null
                && micRoomModel.micInfoModel.isCurrentUserOnMic();
    }

    public final boolean isAnchorman() {
        return getBasicInfo() != null && getBasicInfo().isAnchorman;
    }

    /**
     * Merges only the fields given. Empty room names and announcements keep the old values, while
     * cover and cameraWay are replaced by any non-null value. basicInfo is posted even when
     * nothing changed.
     */
    public final void updateBasicInfo(@Nullable ChatRoomBasicInfoViewModel bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.roomName)) {
            basicInfo.roomName = bean.roomName;
        }
        if (!TextUtils.isEmpty(bean.announcement)) {
            basicInfo.announcement = bean.announcement;
        }
        if (bean.cover != null) {
            basicInfo.cover = bean.cover;
        }
        if (bean.cameraWay != null) {
            basicInfo.cameraWay = bean.cameraWay;
        }
        basicInfoLiveData.postValue(basicInfo);
    }


    /**
     * Every message is cached (the list is rebuilt from the cache when the room screen shows again).
     * Every call posts a new ChatRoomMessageBean wrapper.
     */
    public final void addMessage(@NonNull MessageBean messageBean) {
        // Locked because the gift-splitting thread in handleMessage also calls this. The list is
        // created inside the lock so two first calls cannot each create one; the post happens
        // outside it.
        synchronized (this) {
            if(messageCache == null) {
                messageCache = new ArrayList();
            }
            messageCache.add(messageBean);
        }
        messageLiveData.postValue(new ChatRoomMessageBean(messageBean));
    }

    /**
     * Dispatches on the message type. Most paths end in addMessage, and each seat update notifies
     * micRoomModel's listeners.
     */
    public final void handleMessage(@Nullable MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        switch (messageBean.getMessageType()) {
            case 1001:
            case 1002:
            case 1022:
                // Types 1001, 1002 and 1022 carry the online count. It is posted only when above
                // zero, so a count of 0 leaves the shown count unchanged.
                RtmInOutBean inOutBean = JsonConverter.fromJson(messageBean, RtmInOutBean.class);
                if (inOutBean != null) {
                    int onLineCount = inOutBean.onLineCount;
                    if (onLineCount > 0 && onlineListLiveData != null) {
                        RoomOnlineListModel onlineListModel = new RoomOnlineListModel(onLineCount);
                        onlineListLiveData.postValue(onlineListModel);
                    }
                }
                // A 1001 message with a ride is replaced by a type 10012 message that wraps the
                // parsed bean; the original 1001 message is not added.
                if (messageBean.getMessageType() == 1001) {
                    // 有座驾的单独显示
                    if (inOutBean != null && inOutBean.hasRide()) {
                        addMessage(new MessageBean<>(10012, inOutBean));
                        return;
                    }
                }
                addMessage(messageBean);
                break;
            case 1005:
                MessageGiftDto giftDto = JsonConverter.fromJson(messageBean, MessageGiftDto.class);
                // 麦位  receiveGiftUser
                // 麦位礼物
                if (giftDto != null && giftDto.receiveGiftUser != null) {
                    Log.d("ChatRoomViewModel", "updateMessageData: giftDto receiveGiftUser size = " + giftDto.receiveGiftUser.size());
                    // Charm values are updated only when isHoax is 0. Any other value skips the
                    // seat updates, but the message is still added below.
                    if (giftDto.isHoax == 0) {
                        // 更新麦位魅力值
                        if(micRoomModel != null) {
                            List<MessageUserBean> giftUsers = giftDto.receiveGiftUser;
                            if (giftUsers != null && giftUsers.size() != 0) {
                                for (MessageUserBean giftUser : giftUsers) {
                                    if (giftUser == null) {
                                        continue;
                                    }
                                    String userId = giftUser.userId;
                                    int loveliness = giftUser.loveliness;
                                    Log.d("q", "updateLoveliness \u9b45\u529b\u503c : userId = " + userId
                                            + ", loveliness = " + loveliness);
                                    // Receivers not on a seat are ignored; each seated one gets
                                    // its new charm value and a per-seat notification.
                                    MicPointCacheBean micPoint = micRoomModel.findMicByUserId(userId);
                                    if (micPoint != null) {
                                        micPoint.loveliness = loveliness;
                                        micRoomModel.notifyMicChanged(micPoint);
                                    }
                                }
                                // With several receivers, the list and info notifications also
                                // fire once after the loop.
                                if (giftUsers.size() > 1) {
                                    micRoomModel.notifyMicListChanged();
                                    micRoomModel.notifyMicInfoChanged();
                                }
                            }
                        }
                    }
                    // The list was checked non-null above. With one receiver the message is added
                    // as is; with several, a background thread adds one copy per receiver. An
                    // empty list still starts the thread, which then adds nothing.
                    List<MessageUserBean> receiveGiftUser = giftDto.receiveGiftUser;
                    if (receiveGiftUser.size() == 1) {
                        // 所有的连击礼物  单个受礼用户
                        addMessage(messageBean);
                    } else {
                        // 全麦礼物，按受礼用户拆分
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs after handleMessage has returned, and reads giftDto's
                                // receiver list from this thread.
                                Log.d("ChatRoomViewModel", "updateMessageData......Thread ----addMessageToList------ running...........");
                                // 拆分
                                MessageGiftDto giftTempDto;
                                List<MessageUserBean> receiveGiftUser;
                                MessageGiftDto data = giftDto;
                                receiveGiftUser = data.receiveGiftUser;

                                for (MessageUserBean toUser : receiveGiftUser) {
                                    // Each copy has a single receiver and the gift fields of the
                                    // original, so three receivers give three 1005 messages.
                                    giftTempDto = new MessageGiftDto();
                                    giftTempDto.receiveGiftUser = new ArrayList<>();
                                    giftTempDto.receiveGiftUser.add(toUser);

                                    // content
                                    giftTempDto.giftId = data.giftId;
                                    giftTempDto.giftType = data.giftType;
                                    giftTempDto.giftName = data.giftName;
                                    giftTempDto.giftIcon = data.giftIcon;
                                    giftTempDto.isHoax = data.isHoax;
                                    giftTempDto.giftAmount = data.giftAmount;
                                    giftTempDto.resourceVersion = data.resourceVersion;
                                    giftTempDto.zipUrl = data.zipUrl;
                                    giftTempDto.user = data.user;
                                    giftTempDto.toUser = data.toUser;
                                    giftTempDto.content = data.content;
                                    giftTempDto.anchormanId = data.anchormanId;
                                    giftTempDto.channel = data.channel;
                                    giftTempDto.gameEventId = data.gameEventId;

                                    try {
                                        // Waits 400 ms before each message, so three receivers
                                        // span about 1.2 s. On interrupt the message is still
                                        // added at once. Catching the exception clears the
                                        // interrupt flag, so the next sleep waits again.
                                        Thread.sleep(400);
                                        addMessage(new MessageBean<>(1005, giftTempDto));

                                    } catch (InterruptedException e) {
                                        addMessage(new MessageBean<>(1005, giftTempDto));
                                    }
                                }
                            }
                        }).start();
                    }
                }
                break;
            case 1016: // 表情同步
                MessageEmojiDto emojiDto = JsonConverter.fromJson(messageBean, MessageEmojiDto.class);
                // A seat emoji needs a user, an emoji name and a non-empty mikeId; the message is
                // added in every case.
                if (emojiDto != null && emojiDto.user != null && emojiDto.emojiName != null && !TextUtils.isEmpty(emojiDto.mikeId)) {
                    String userId = emojiDto.user.userId;
                    // The seat is found by user id, not by the mikeId in the message; users not on
                    // a seat only get the chat message.
                    if (micRoomModel == null || TextUtils.isEmpty(userId) || micRoomModel.findMicByUserId(userId) == null) {
                        // 该用户未上麦
                    } else {
                        String userId1 = emojiDto.user.userId;
                        String emoji = emojiDto.emojiName;
                        if (!TextUtils.isEmpty(emoji)) {
                            MicPointCacheBean micPoint = micRoomModel.findMicByUserId(userId1);
                            if (micPoint != null) {
                                micPoint.avatarEmoji = emoji;
                                micRoomModel.notifyMicChanged(micPoint);
                                micRoomModel.notifyMicInfoChanged();
                            }
                        }
                    }
                }
                addMessage(messageBean);
                break;
            default:
                addMessage(messageBean);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Replaces each live data with a new instance, so observers still on the old ones miss
        // later posts. The gift panels, intLiveData and micListLiveData keep their instances, and
        // messageCache is kept.
        super.onDestroy();
        // 数据清除
        basicInfoLiveData = new UnPeekLiveData<>();
        micInfoLiveData = new UnPeekLiveData<>();
        micPointLiveData = new UnPeekLiveData<>();
        messageLiveData = new UnPeekLiveData<>();
        onlineListLiveData = new UnPeekLiveData<>();
        customEventLiveData = new UnPeekLiveData<>();
        closeKtvRoomLiveData = new UnPeekLiveData<>();
        createKtvRoomLiveData = new UnPeekLiveData<>();
    }

    /**
     * Fetches the room gift list with empty parameters. On success, non-null tag names and gift
     * tags are collected in list order, so titleData and giftTagData can be shorter than
     * giftPageList and their indices need not line up with it. Failures are ignored and the panel
     * keeps its last value.
     */
    @SuppressLint("CheckResult")
    public final void requestGiftList() {

        HashMap<String, Object> param = new HashMap<>();
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRoomGiftList(param))
                .subscribe(new ErrorCallbackObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean t = (BaseBean) o;
                        Log.d("ChatRoomViewModel", "requestGiftList 请求成功 ...");
                        List<GiftResultBean> giftListBean = (List<GiftResultBean>) t.getResult();
                        GiftPanelBean giftPanelBean = new GiftPanelBean();
                        for (GiftResultBean bean : giftListBean) {
                            if (bean.tagName != null) {
                                giftPanelBean.titleData.add(bean.tagName);
                            }
                            if (bean.giftTag != null) {
                                giftPanelBean.giftTagData.add(bean.giftTag);
                            }
                        }


                        giftPanelBean.giftPageList = giftListBean;

                        if (giftPanelLiveData == null) {
                            giftPanelLiveData = new MutableLiveData<>();
                        }
                        giftPanelLiveData.postValue(giftPanelBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Same as requestGiftList but for the hot gift endpoint, posting to hotGiftPanelLiveData.
     */
    public final void requestHotGiftList() {

        HashMap<String, Object> param = new HashMap<>();
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getTopGiftListNewApi(param))
                .subscribe(new ErrorCallbackObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean t = (BaseBean) o;
                        Log.d("ChatRoomViewModel", "requestHotGiftList 请求成功 ...");
                        List<GiftResultBean> giftListBean = (List<GiftResultBean>) t.getResult();
                        GiftPanelBean giftPanelBean = new GiftPanelBean();
                        for (GiftResultBean bean : giftListBean) {
                            if (bean.tagName != null) {
                                giftPanelBean.titleData.add(bean.tagName);
                            }
                            if (bean.giftTag != null) {
                                giftPanelBean.giftTagData.add(bean.giftTag);
                            }
                        }

                        giftPanelBean.giftPageList = giftListBean;

                        if (hotGiftPanelLiveData == null) {
                            hotGiftPanelLiveData = new MutableLiveData<>();
                        }
                        hotGiftPanelLiveData.postValue(giftPanelBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

}
