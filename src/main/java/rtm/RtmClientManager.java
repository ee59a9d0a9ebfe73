/*
 * Owns the app's single RtmClient and tracks its login with the loggedIn and loginInProgress
 * flags, which LoginCallback, TokenRenewCallback and the connection-state handler all write. Login
 * first fetches a token from the backend and then logs in; the in-progress flag stops a second
 * fetch until the first ends. Connection changes reset the flags, start a relogin after some
 * disconnects, or force a full logout and open the login screen. Incoming peer messages go to the
 * RtmEventListener, or are kept per sender in pendingMessages while none is set.
 */
package rtm;

import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;


import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import com.hyphenate.chat.EMClient;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.constants.SdkConstants;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import cache.PendingMessageStore;

import com.alibaba.android.arouter.launcher.ARouter;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rtm 各种回调的统一管理类
 */
public final class RtmClientManager implements RtmClientListener {
    public static final String TAG = "c";

    /**
     * Rtm 统一管理类的唯一实例
     */
    public static RtmClientManager instance = null;

    /**
     * Created lazily by initClient; other code reads it through getRtmClient so that it exists
     * before use.
     */
    public RtmClient client;
    /**
     * Receives peer messages and connection changes. While it is null, peer messages are stored
     * instead of delivered.
     */
    public RtmEventListener listener;
    /**
     * true ：Rtm 已经连接 ； false ：Rtm 还没有连接
     */
    public boolean loggedIn = false;
    /**
     * true ：正在连接 Rtm 过程中 ； false ：连接 Rtm 完成（成功 or 失败）
     */
    public boolean loginInProgress = false;

    /**
     * Maps each peer id to the messages that arrived before a listener was set; nothing in this
     * class removes them.
     */
    public final PendingMessageStore pendingMessages = new PendingMessageStore();

    /**
     * Lazily creates the single manager on first call, locking only while the field is still null.
     */
    public static RtmClientManager getInstance() {
        if (instance == null) {
            synchronized (RtmClientManager.class) {
                if (instance == null) {
                    instance = new RtmClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the client on first access. If creation fails, initClient throws instead of leaving
     * a null to return.
     */
    public final RtmClient getRtmClient() {
        if (client != null) {
            return client;
        }
        initClient();
        return client;
    }

    /**
     * 获取 Token 后登录
     *
     * @param userId 登录的用户 Id
     */
    public final void fetchTokenAndLogin(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Only one token fetch and login runs at a time. The flag is cleared by LoginCallback,
        // TokenRenewCallback, a failed fetch, or connection states 1, 3 and 5.
        if (loginInProgress) {
            Log.e(TAG, "RTM getRtmTokenAndLogin is already in progress..........exit.....");
            return;
        }
        loginInProgress = true;
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRtmToken(new HashMap<>())).subscribe(new ErrorCallbackObserver() {
            @Override
            public final void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                Log.d(TAG, "RTM getRtmTokenAndLogin getRtmToken() 成功");
                String rtmToken = (String) baseBean.getResult();
                // The token is taken from the response's result, and LoginCallback then updates
                // both flags from the login outcome.
                getRtmClient().login(rtmToken, userId, new LoginCallback(RtmClientManager.this));
            }

            @Override
            public final void onFailure(int i, String s) {
                Log.e(TAG, "RTM getRtmTokenAndLogin getRtmToken() 失败 : " + s);
                // Clearing the flag lets the next fetchTokenAndLogin call retry.
                loginInProgress = false;
            }
        });
    }

    /**
     * Returns early once a client exists. Otherwise both flags are reset, so a fresh client starts
     * with no login recorded.
     */
    public final void initClient() {
        if (client != null) {
            return;
        }
        loginInProgress = false;
        loggedIn = false;
        String rtmAppId = SdkConstants.agoraAppId_release;
        try {
            client = RtmClient.createInstance(BaseApplication.instance.getApplicationContext(), rtmAppId, this);
        } catch (Exception e) {
            // A creation failure is rethrown unchecked with the stack trace in its message, so
            // callers of getRtmClient fail instead of receiving null.
            throw new RuntimeException("NEED TO check rtm sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * 发送点对点消息
     *
     * @param peerId   要发送的对端（用户）的 Id
     * @param message  消息内容
     * @param callback 回调
     */
    public final void sendToPeerMessage(String peerId, String message, ResultCallback<Void> callback) {
        Log.e(TAG, "RTM sendToPeerMessage peerId = " + peerId + ", message = " + message);
        RtmMessage rtmMessage = getRtmClient().createMessage();
        rtmMessage.setText(message);
        // Uses a new SendMessageOptions and wraps the caller's callback so that failures are
        // logged before being passed on.
        getRtmClient().sendMessageToPeer(peerId, rtmMessage, new SendMessageOptions(), new PeerMessageCallback(callback));
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) { // connectionState
        // Maps each state code to the two flags: 1 and 5 clear both, 2 and 4 mark a login in
        // progress, and 3 marks the client logged in. Any other code leaves the flags as they
        // were.
        switch (state) {
            case 1: {
                loggedIn = false;
                loginInProgress = false;
                break;
            }
            case 2: {
                loggedIn = false;
                loginInProgress = true;
                break;
            }
            case 3: {
                loggedIn = true;
                loginInProgress = false;
                break;
            }
            case 4: {
                loggedIn = false;
                loginInProgress = true;
                break;
            }
            // No break is needed because this is the last case.
            case 5: {
                loggedIn = false;
                loginInProgress = false;
            }
        }

        Log.d(TAG, "Rtm onConnectionStateChanged: state = " + state + " , reason = " + reason);
        // 退出登录(RTM)
        // in case of CONNECTION_STATE_ABORTED AND CONNECTION_CHANGE_REASON_REMOTE_LOGIN
        if (state == 5 && reason == 8) {
            // 提示并退出登录(EaseMob)
            ToastUtils.showShort(BaseApplication.instance.getString(R.string.you_have_logged_in_to_other_devices));
            // Logs out of RTM, then out of the separate chat client, then opens the login screen.
            // The listener is not told about this change.
            Log.d(TAG, "RTM logout ............................... ");
            getRtmClient().logout(new LogoutCallback());
            EMClient.getInstance().logout(true, null);
            ARouter.getInstance();
            ARouter.getInstance().build("/auth/LoginActivity").navigation();
        } else {
            // State 1 has just cleared loginInProgress, so the guard in fetchTokenAndLogin lets
            // this new login through.
            // Reason 6 is a logout and 3 a refused login: neither starts a new login.
            if (state == 1 && reason != 6 && reason != 3) {
                //断开重新连接需要刷新 token
                fetchTokenAndLogin(GamfunUtils.getCurrentUserId());
            }
            // Every change except the forced logout reaches the listener, after any relogin has
            // been started.
            if (listener != null) {
                listener.onCountChanged(state, reason);
            }
        }
    }

    @Override
    public final void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        // For example, two messages from peer A with no listener give A → [m1, m2]: the first
        // creates and stores the list, and the second appends to the stored one. If the map holds
        // null for a peer, the message is dropped.
        if (listener == null) {
            // 尚无监听时按对端 Id 暂存消息
            Map messages = (Map) pendingMessages.messages;
            boolean containsKey = messages.containsKey(peerId);
            List list;
            if (containsKey) {
                list = (List) messages.get(peerId);
            } else {
                list = new ArrayList<>();
            }
            if (list != null) {
                list.add(rtmMessage);
            }
            if (!containsKey) {
                messages.put(peerId, list);
            }
        } else {
            listener.onPeerMessage(rtmMessage, peerId);
        }
    }

    @Override
    public final void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        Log.w(TAG, "RTM onPeersOnlineStatusChanged " + JsonUtils.gsonString(map));
    }

    @Override
    public final void onTokenExpired() {
        // Expiry is only logged; no new token or relogin is started here.
        Log.w(TAG, "RTM onTokenExpired ");
    }

    @Override
    public final void onTokenPrivilegeWillExpire() {
        Log.w(TAG, "RTM onTokenPrivilegeWillExpire ");
        // 获取新的 token 并调用 renewToken 续订
        loginInProgress = true;
        // Marks a login in progress, then fetches a fresh token and renews it; TokenRenewCallback
        // sets both flags from the result.
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRtmToken(new HashMap<>())).subscribe(new ErrorCallbackObserver() {
            @Override
            public final void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                Log.d(TAG, "RTM onTokenPrivilegeWillExpire getRtmToken() 成功");
                String rtmToken = (String) baseBean.getResult();
                getRtmClient().renewToken(rtmToken, new TokenRenewCallback(RtmClientManager.this));
            }

            @Override
            public final void onFailure(int i, String s) {
                Log.e(TAG, "RTM getRtmTokenAndLogin getRtmToken() 失败 : " + s);
                loginInProgress = false;
                loggedIn = false;
            }
        });
        // loggedIn is cleared while the renewal is pending; a successful TokenRenewCallback or
        // connection state 3 sets it back to true.
        loggedIn = false;
    }
}
