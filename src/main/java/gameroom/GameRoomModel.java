/*
 * Drives a web game page from native code and tracks which user hosts the room. Most methods build
 * a small map, serialize it with JsonUtils, escape it with jsString and load it as a javascript:
 * URL into the GameRoomFragment that view must be; a null view makes these calls do nothing.
 * gameDetail is shared state: setPlayUserId changes its playUserId and sendMainUserId reports it,
 * and both switchHost2 and FindHostObserver call them in that order. Barrage messages run as a
 * timer loop that startBarrage begins and scheduleNextBarrage continues.
 */
package gameroom;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import app.api.ApiClient;

import observer.RequestObserver;

import com.jalvomex.lib_common.bean.game.BarrageInfoGameListBean;
import com.jalvomex.lib_common.bean.game.GameBarrageBean;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.game.GameInfoBean;
import com.jalvomex.lib_common.bean.game.ShareGameDetailsBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.api.GameApi;
import com.jalvomex.module_game.bean.SwitchHostBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import logging.LogUtil;

import network.RequestTransformer;

import gamebridge.GameRoomView;

import presenter.PresenterBridge;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class GameRoomModel extends BaseMvvmModel<Object, GameDetailBean> implements PresenterBridge {
    /**
     * Pending barrage entries. Each startBarrage call replaces the list, and scheduleNextBarrage
     * drains it one entry at a time. The list is a raw type, so polled items are cast back to
     * BarrageInfoGameListBean.
     */
    public LinkedList barrageQueue;

    public String lastStatus;
    public int barrageIndex;
    /**
     * switchHost2 checks this before asking the server to switch host; FindHostObserver clears it
     * when the game or room is closed.
     */
    public boolean canBeMainServer;
    /**
     * Log tag equal to the simple class name, also used by JsRequestObserver.
     */
    public final String tag = getClass().getSimpleName();

    public final String currentUserId;

    /**
     * Cast to GameRoomFragment wherever the page is called, so a non-null view of any other type
     * throws ClassCastException.
     */
    public final GameRoomView view;
    public GameDetailBean gameDetail;

    /**
     * Copied from the detail bean at construction, so assigning a new gameDetail later does not
     * change it. startBarrage queues barrages only when it equals "0".
     */
    public final String gameCenter;

    public final ShareGameDetailsBean shareDetails;

    public GameRoomModel(GameRoomView view, GameDetailBean gameDetailBean) {
        super(false);
        currentUserId = GamfunUtils.getCurrentUserId();
        this.view = view;
        this.gameDetail = gameDetailBean;
        this.gameCenter = gameDetailBean.gameCenter;
        this.shareDetails=new ShareGameDetailsBean();
    }

    /**
     * Replies to the page request identified by callbackId. The object is serialized to JSON,
     * turned into bytes with the platform default charset and Base64-encoded without line breaks.
     * The page therefore gets it as one opaque string under "resp", next to "callbackID". Example:
     * an object serializing to {} gives "e30=".
     */
    public final void sendCallbackResponse(Object object, String callbackId) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("callbackID", callbackId);
        String boxString = JsonUtils.gsonString(object);
        byte[] bytes = boxString.getBytes();
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        hashMap.put("resp", encoded);

        if (view != null) { 
            ((GameRoomFragment) view).loadUrlOnUiThread("javascript:onServerResp('" + jsString(JsonUtils.gsonString(hashMap)) + "')");
        }
    }

    /**
     * Sends the host id together with gameDetail.gameInitOk to the page's onSynMainUserId. It does
     * not change gameDetail.playUserId, so callers run setPlayUserId first.
     */
    public final void sendMainUserId(String playUserId) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("userId", playUserId);
        hashMap.put("gameInitOk",gameDetail.gameInitOk);
        if (view != null) { 
            ((GameRoomFragment) view).loadUrlOnUiThread("javascript:onSynMainUserId('" + jsString(JsonUtils.gsonString(hashMap)) + "')");
        }
    }

    /**
     * Wraps content as the only field of a MessageBean with msgType 2200 and sends it through the
     * fragment's RTM provider. channel is passed unchanged as the first argument of
     * sendPeerMessage.
     */
    public final void sendRtmMessage(String channel, String content) {
        MessageBean<MessageDataDto> userResponse = new MessageBean<>();
        userResponse.msgType = 2200;
        MessageDataDto dto = new MessageDataDto();
        userResponse.data = dto;
        dto.content = content;
        if (view != null) { 
            ((GameRoomFragment) view).rtmEventProvider.getListener().sendPeerMessage(channel, JsonUtils.gsonString(userResponse));
        }
    }

    /**
     * Unlike the timed barrages, the text is sent as is and is not wrapped in a JSON map.
     */
    public final void sendBarrage(String barrage) {
        if (view != null) { 
            ((GameRoomFragment) view).loadUrlOnUiThread("javascript:send_GameBarrage('" + jsString(barrage) + "')");
        }
    }

    /**
     * Null or empty ids are ignored, so a missing id never clears the current host. Each accepted
     * change is logged with its source.
     */
    public final void setPlayUserId(String userId, String source) {
        if (!TextUtils.isEmpty(userId)) {
            this.gameDetail.playUserId = userId;
            LogUtil.log(tag, "From：" + source + " 设置主机ID：" + gameDetail.playUserId);
        }
    }

    /**
     * Puts type under "show" and passes it to the page's showReconnecting; switchHost2 and
     * FindHostObserver both pass 0.
     */
    public final void showReconnecting2(int type) {
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("show", type);

        if (view != null) { 
            ((GameRoomFragment) view).loadUrlOnUiThread("javascript:showReconnecting('" + jsString(JsonUtils.gsonString(hashMap)) + "')");
        }
    }

    /**
     * Refills the queue and starts the loop. Entries are queued only when gameCenter is "0" and
     * the barrage list is non-empty; otherwise scheduleNextBarrage goes straight to its repeat
     * branch. Call this on a thread with a Looper, because the Handlers are made with the
     * no-argument constructor.
     */
    public final void startBarrage() {
        barrageQueue = new LinkedList<BarrageInfoGameListBean>();

        if (gameCenter != null && gameCenter.equals("0")) {
            GameInfoBean gameInfo = this.gameDetail.gameInfo;
            if (gameInfo != null) {
                GameBarrageBean gameBarrage = gameInfo.gameBarrage;
                if (gameBarrage != null) {
                    List<BarrageInfoGameListBean> barrage = gameBarrage.barrageInfoGameList;
                    if (barrage != null && !barrage.isEmpty()) {
                        barrageQueue.addAll(gameDetail.gameInfo.gameBarrage.barrageInfoGameList);
                    }
                }
            }
        }
        scheduleNextBarrage();
    }

    public final void scheduleNextBarrage() {
        // Returns null once the queue is empty.
        BarrageInfoGameListBean barrage = (BarrageInfoGameListBean) barrageQueue.poll();

        if (barrage != null) {
            // Each entry waits lazyTime seconds and then schedules the next one, so the delays add
            // up: entries with lazyTime 2 and 3 appear after 2 and 5 seconds.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // headUrl is read when the timer fires, so gameInfo and gameBarrage must still
                    // be non-null then.
                    String head = gameDetail.gameInfo.gameBarrage.headUrl;
                    String gameBarrage = barrage.getGameName();
                    HashMap<Object, Object> hashMap = new HashMap<>();
                    hashMap.put("headIcon", head);
                    hashMap.put("barrage", gameBarrage);
                    hashMap.put("channel", "");

                    if (view != null) { 
                        ((GameRoomFragment) view).loadUrlOnUiThread("javascript:send_GameBarrage('" + jsString(JsonUtils.gsonString(hashMap)) + "')");
                    }
                    scheduleNextBarrage();
                }
            }, barrage.lazyTime * 1000L);
        } else {
            // Once the queue is drained, the whole list is reloaded after forTime seconds, and a
            // forTime of 0 or less ends the loop. Example: forTime 60 runs startBarrage again
            // 60000 ms later.
            if (null != gameDetail && null != gameDetail.gameInfo && null != gameDetail.gameInfo.gameBarrage) {
                final long timePoint = gameDetail.gameInfo.gameBarrage.forTime;
                if (timePoint > 0) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            startBarrage();
                        }
                    }, timePoint * 1000);
                }

            }

        }

    }

    /**
     * errorCode "1" is logged as foreground and any other value as background, and errorCode must
     * be non-null. No request is sent unless canBeMainServer is set and gameDetailId is known. On
     * success, a returned playUserId is stored and reported. Both success and failure send show 0.
     */
    @SuppressLint("CheckResult")
    public final void switchHost2(String errorCode) {
        LogUtil.log(tag, "switchHost ".concat(errorCode.equals("1") ? "前台" : "后台"),
                "CanBeMainServer " + canBeMainServer, "GameDetailId " + gameDetail.gameDetailId);

        if (canBeMainServer && gameDetail.gameDetailId != null) {
            HashMap<String, Object> importantVariable = new HashMap<>();
            importantVariable.put("gameDetailId", gameDetail.gameDetailId);
            importantVariable.put("userId", currentUserId);
            importantVariable.put("type", errorCode);
            Observable<BaseBean<SwitchHostBean>> switchHost = ApiClient.createService(GameApi.class).switchHost(importantVariable);
            ApiClient apiClient = ApiClient.getInstance();
            // The composed result is not kept, which the CheckResult suppression on this method
            // allows.
            switchHost.compose(new RequestTransformer(apiClient, new RequestObserver<>(new MvvmDataObserver() {
                @Override
                public void onFailure(int code, String errorMsg) {
                    showReconnecting2(0);
                }

                @Override
                public void onSuccess(Object responseDownGameDetails, boolean sourceError) {
                    BaseBean baseBean = (BaseBean) responseDownGameDetails;
                    if (baseBean.getResult() != null) {
                        if (((SwitchHostBean) baseBean.getResult()).playUserId != null) {
                            setPlayUserId(((SwitchHostBean) baseBean.getResult()).playUserId, "switchHost");
                            sendMainUserId(((SwitchHostBean) baseBean.getResult()).playUserId);
                        }
                    }
                    showReconnecting2(0);
                }
            })));
        }

    }

    /**
     * The jsonString is already serialized, so only escaping is applied before it goes to
     * synGameDetail.
     */
    public final void syncGameDetail(String jsonString) {
          if (view != null) { 
              ((GameRoomFragment) view).loadUrlOnUiThread("javascript:synGameDetail('" + jsString(jsonString) + "')");
          }
    }

    @Deprecated
    public final void updatePrizePool2(String jsonString) {
         if (view != null) { 
             ((GameRoomFragment) view).loadUrlOnUiThread("javascript:updatePrizePool('" + jsString(jsonString) + "')");
         }
     }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '%' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Empty because this model loads nothing itself; switchHost2 supplies its own observer instead
     * of this one.
     */
    @Override
    public final void load() {

    }

    @Override
    public final void onFailure(int code, String errorMsg) {

    }

    @Override
    public final void onSuccess(Object Json, boolean isEmpty) {

    }
}
