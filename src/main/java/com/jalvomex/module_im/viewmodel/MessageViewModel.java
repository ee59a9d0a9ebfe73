/*
 * Builds the message list for the IM screen: two fixed system entries followed by one entry per
 * Easemob conversation, posted through data. loginEaseMob starts the flow; on success it registers
 * messageListener and calls loadConversations, which hands local or server conversations to
 * fetchMissingUserInfo. That method fetches unknown users into userCache before
 * buildConversationList assembles and posts the list. A failed login hands off to
 * RegisterEaseMobTask on a new thread, which re-registers and calls loginEaseMob again. Each
 * incoming message repeats loadConversations, and onCleared removes the listener.
 */
package com.jalvomex.module_im.viewmodel;

import android.support.v4.media.ApiClientSteps;
import android.util.Log;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalvomex.lib_common.viewmodel.BaseLiveViewModel;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.api.ImApi;
import com.jalvomex.module_im.bean.MessageListBean;
import com.welretra.lib_base.bean.BaseListBean;
import com.welretra.lib_base.bean.user_bean.UserResultBean;
import com.welretra.lib_base.utils.GamfunUtils;

import app.api.ApiClient;

import app.im.login.ImClientHolder;
import app.im.login.ImLoginCallback;

import io.reactivex.rxjava3.core.Observable;

import observer.RequestObserver;

import util.AppComponents;
import util.ResourceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends BaseLiveViewModel<List<MessageListBean>> {
    /**
     * Counts re-registration attempts made by RegisterEaseMobTask, which stops once the count
     * reaches 3.
     */
    public int retryCount = 0;
    /**
     * Set on login success so that later loginEaseMob calls return at once.
     */
    public boolean loggedIn = false;
    public Thread refreshThread;
    /**
     * Holds the two fixed entries; initSystemMessages replaces this list, and
     * buildConversationList puts its contents ahead of the conversations.
     */
    public ArrayList systemMessages = new ArrayList();
    /**
     * Built from systemMessages before the constructor runs, while that list is still empty;
     * buildConversationList clears it and refills it with conversation entries only.
     */
    public final ArrayList conversationList = new ArrayList(systemMessages);
    /**
     * Maps user id to UserResultBean; UserInfoSyncObserver fills it and buildConversationList
     * reads avatar and nickname from it.
     */
    public final HashMap userCache = new HashMap();

    public MessageViewModel() {
        initSystemMessages();
    }

    public final void loadConversations() {
        Map conversations = EMClient.getInstance().chatManager().getAllConversations();
        // With no local conversations the server is asked; either outcome still ends in
        // fetchMissingUserInfo, so a list is always posted.
        if (conversations.isEmpty()) {
            EMClient.getInstance()
                    .chatManager()
                    .asyncFetchConversationsFromServer(
                            new EMValueCallBack<Map<String, EMConversation>>() {
                                @Override
                                public void onError(int code, String error) {
                                    Log.e("MessageViewModel", error);
                                    // On error the local map is empty, so the posted list holds
                                    // only the system entries.
                                    fetchMissingUserInfo(conversations); // 即使加载失败也尝试获取用户信息
                                }

                                @Override
                                public void onSuccess(Map<String, EMConversation> latestMap) {
                                    fetchMissingUserInfo(latestMap);
                                }
                            });
        } else {
            fetchMissingUserInfo(conversations);
        }
    }

    public final void fetchMissingUserInfo(Map<String, EMConversation> conversations) {
        // Copies the keys so removeAll leaves the conversation map untouched; conversation ids are
        // treated as user ids.
        HashSet<String> missingUserIds = new HashSet<>(conversations.keySet());
        missingUserIds.removeAll(userCache.keySet());

        if (missingUserIds.size() > 0) {
            // 构造 userIds 参数
            StringBuilder builder = new StringBuilder();
            // Joins ids with a trailing comma, e.g. ids a and b give "a,b,", in HashSet order.
            for (String s : missingUserIds) {
                builder.append(s).append(",");
            }
            String userIds = builder.toString();

            // Both outcomes build the list, so a failed lookup only leaves names and avatars blank
            // for the users it missed.
            UserInfoSyncCallback callback =
                    new UserInfoSyncCallback() {
                        @Override
                        public void onSyncComplete() {
                            buildConversationList(conversations); // 同步完成后构建列表
                        }

                        @Override
                        public void onSyncFailed() {
                            buildConversationList(conversations); // 失败也构建（部分用户信息缺失）
                        }
                    };
            Observable<BaseListBean<UserResultBean>> gamerInfoList =
                    ApiClient.createService(ImApi.class)
                            .getGamerInfoList(new UserIdsParams(this, userIds));
            ApiClient client = ApiClient.getInstance();
            // Sends the lookup through the client's transformer; UserInfoSyncObserver fills
            // userCache and then calls back into callback.
            ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new UserInfoSyncObserver(this, callback)), gamerInfoList);
        } else {
            // 所有用户信息已缓存，直接构建列表
            buildConversationList(conversations);
        }
    }

    /**
     * Told by UserInfoSyncObserver how the user lookup ended.
     */
    public interface UserInfoSyncCallback {
        void onSyncComplete();

        void onSyncFailed();
    }

    public final void initSystemMessages() {
        systemMessages = new ArrayList();

        // Stored values default to -1 so a first run can be told apart from later ones.
        long lastTimestamp =
                AppComponents.getInstance()
                        .preferences.getLong("message_system_welcome_timestamp", -1);
        // On a first run the current time is saved, so the welcome entry keeps the same time on
        // later launches.
        if (lastTimestamp <= 0) {
            lastTimestamp = (new Date()).getTime();
            AppComponents.getInstance()
                    .preferences.edit().putLong("message_system_welcome_timestamp", lastTimestamp)
                    .apply();
        }
        int lastUnreadCount =
                AppComponents.getInstance()
                        .preferences.getInt("message_system_welcome_unread", -1);
        // A first run marks the welcome entry as one unread message; later runs reuse the stored
        // count.
        if (lastUnreadCount < 0) {
            AppComponents.getInstance()
                    .preferences.edit().putInt("message_system_welcome_unread", 1)
                    .apply();
            lastUnreadCount = 1;
        }

        // Type 1 marks the fixed entries; conversation entries use type 2.
        MessageListBean bean_offical = new MessageListBean();
        bean_offical.type = 1;
        bean_offical.userName = ResourceUtils.getString(R.string.gamfun_official);
        bean_offical.headImageId = R.mipmap.im_icon_offical;
        bean_offical.lastMsg = ResourceUtils.getString(R.string.welcome_to_gamfun);
        bean_offical.unreadMsgCount = lastUnreadCount;
        bean_offical.lastTime = new Date(lastTimestamp);
        systemMessages.add(bean_offical);

        MessageListBean bean_follower = new MessageListBean();
        bean_follower.type = 1;
        bean_follower.userName = ResourceUtils.getString(R.string.fans);
        bean_follower.headImageId = R.mipmap.im_icon_follower;
        bean_follower.lastMsg = ResourceUtils.getString(R.string.no_followers);
        bean_follower.unreadMsgCount = 0;
        // The follower entry shares the welcome timestamp and starts with no unread messages.
        bean_follower.lastTime = new Date(lastTimestamp);
        systemMessages.add(bean_follower);
    }

    public final void loginEaseMob() {
        if (loggedIn) {
            return;
        }

        ImClientHolder.getInstance();
        ImLoginListener listener =
                new ImLoginListener() {
                    @Override
                    public void onSuccess() {
                        loggedIn = true;
                        // 初始化环信群组/会话
                        EMClient.getInstance().groupManager().getAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        // 注册消息监听
                        EMClient.getInstance()
                                .chatManager()
                                .addMessageListener(messageListener);
                        loadConversations();
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Each failure starts a new thread that waits, re-registers and, if that
                        // succeeds, calls loginEaseMob again; RegisterEaseMobTask stops after
                        // three attempts.
                        refreshThread = new Thread(new RegisterEaseMobTask(MessageViewModel.this));
                        refreshThread.start();
                    }
                };
        Log.w("b", "IM 登录 ................ userId = " + GamfunUtils.getCurrentUserId());
        // Without a current user id no login is attempted, so neither listener callback runs.
        if (GamfunUtils.getCurrentUserId() != null) {
            EMClient.getInstance()
                    .login(GamfunUtils.getCurrentUserId(), "200", new ImLoginCallback(listener));
        }
    }

    /** The login outcome, for this view model. */
    public abstract class ImLoginListener implements ImClientHolder.LoginListener {
        /**
         * Gives holders of the listener a handle on the enclosing view model.
         */
        public final MessageViewModel viewModel = MessageViewModel.this;
    }

    /**
     * Synchronized because several callbacks can call it and all share conversationList; the list
     * is cleared first, so each call rebuilds it from the given map rather than adding to it.
     */
    public final synchronized void buildConversationList(Map<String, EMConversation> conversations) {
        conversationList.clear();

        for (EMConversation emConversation : conversations.values()) {
            Log.i("MessageViewModel", "type=" + emConversation.getType().name());
            MessageListBean bean = new MessageListBean();
            bean.type = 2;
            bean.userId = emConversation.conversationId();

            // Users missing from the cache leave head and userName unset.
            UserResultBean user = (UserResultBean) userCache.get(emConversation.conversationId());
            if (user != null) {
                bean.head = user.avatarUrl;
                bean.userName = user.nickname;
            }

            EMMessage message = emConversation.getLastMessage();
            if (message != null) {
                // Text messages show their text; any other type shows the message's toString form.
                if (message.getType().equals(EMMessage.Type.TXT)) {
                    bean.lastMsg = ((EMTextMessageBody) message.getBody()).getMessage();
                } else {
                    bean.lastMsg = message.toString();
                }
                // A conversation with no last message keeps lastMsg and lastTime unset.
                bean.lastTime = new Date(message.getMsgTime());
            }

            bean.unreadMsgCount = emConversation.getUnreadMsgCount();
            conversationList.add(bean);
        }

        // 合并系统消息 + 会话列表
        ArrayList allMessages = new ArrayList();
        allMessages.addAll(systemMessages);
        allMessages.addAll(conversationList);
        // postValue is used because LiveData accepts it from any thread, and callers include SDK
        // and network callbacks; e.g. 2 system entries and 3 conversations post a list of 5,
        // system entries first.
        data.postValue(allMessages);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes the addMessageListener call made on login success.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public final EMMessageListener messageListener =
            new EMMessageListener() {
                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    // Any new message rebuilds the whole list; read, delivery, recall and change
                    // events leave it as is.
                    loadConversations();
                }

                @Override
                public void onCmdMessageReceived(List<EMMessage> messages) {}

                @Override
                public void onMessageRead(List<EMMessage> messages) {}

                @Override
                public void onMessageDelivered(List<EMMessage> messages) {}

                @Override
                public void onMessageRecalled(List<EMMessage> messages) {}

                @Override
                public void onMessageChanged(EMMessage message, Object change) {}
            };
}
