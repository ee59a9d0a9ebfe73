/*
 * Routes room game events between chat messages, a cached or fetched game list and an embedded web
 * game page. Incoming messages are parsed through the CommonGameViewModel_V2 in viewModel. They
 * are then either written into its GameRoomModel or turned into javascript: calls that the model's
 * GameRoomFragment loads on its UI thread, with each text argument passed through escapeJsString.
 * Opening a game runs reportGameEvent, then openGame, then dispatchGameDetail, which gates on
 * checkGameVersion before handing the detail to callback. Callers set viewModel, callback (through
 * showGame) and fragmentManager (through showGameCenter) beforehand, and while viewModel is null
 * most handlers do nothing.
 */
package com.jalvomex.module_game.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.media.RequestSteps;
import android.support.v4.media.StringSteps;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.arouter.game.IGameEventProvider;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.game.GameInfoBean;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.R;
import com.jalvomex.module_game.bean.SynMainUserBean;
import com.jalvomex.module_game.dialog.GameListDialog;
import com.jalvomex.module_game.dialog.GameUpdateDialog;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.AppContextHolder;
import gamebridge.GameBaseViewModel;
import gamebridge.GameRoomView;
import game.GameController;
import gameroom.GameRoomModel;
import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import app.image.AnalyticsHelper;
import app.image.GameCacheUtil;

@Route(path = "/game/game_event_provider")
public final class GameEventProviderImpl implements IGameEventProvider {
    /**
     * Every handler casts this to CommonGameViewModel_V2 and its model to GameRoomModel, so any
     * other type fails with a ClassCastException.
     */
    public GameBaseViewModel viewModel;
    /**
     * Set by showGame. When it is still null, dispatchGameDetail drops the game without any
     * message.
     */
    public GameController callback;
    public Context context;
    /**
     * Created by the first version check that fails, then reused for later ones.
     */
    public GameUpdateDialog gameUpdateDialog;
    public GameListDialog gameListDialog;
    /**
     * Set by showGameCenter and used to show the update dialog, so it must be set before a version
     * check can fail.
     */
    public FragmentManager fragmentManager;
    /**
     * Both room fields are overwritten by each reportGameEvent call, and roomId becomes "" when no
     * chat room view model is set.
     */
    public String roomType = "";
    public String roomId = "";
    public ChatRoomBasicInfoViewModel chatRoomViewModel;

    @Override
    public void updateGameList(GameListBean gameListData) {
        // The game center opens only when the version check passes, using an empty roomId and
        // roomType 2. Otherwise the update dialog is shown instead.
        if (checkGameVersion(gameListData.androidSysVersion,gameListData.getGameName())) {
            ARouter.getInstance().build("/chat/game_center").withString("roomId", "").withInt("roomType", 2)
                    .withString("gameId", gameListData.gameId).navigation();
        }
    }

    @Override
    public void showGame(GameController gameController) {
        this.callback = gameController;
    }

    @Override
    public void handleGameMessage(MessageBean information) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            MessageDataDto data = gameViewModel.parseMessageData(information);
            GameRoomModel model = (GameRoomModel) gameViewModel.getModel();
            // Unwrap the escaped JSON payload before parsing it
            String json = unwrapJson(new JsonParser().parse(data.content)).toString();
            model.gameDetail = JsonUtils.gsonToBean(json, GameDetailBean.class);
            ((GameRoomModel) gameViewModel.getModel()).syncGameDetail(data.content);
        }
    }

    @Override
    public String getGameId() {
        if (viewModel!=null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            // Reads the model's lastStatus value; the method returns "" when no view model is set.
            return ((GameRoomModel) gameViewModel.getModel()).lastStatus;
        }else {
            return "";
        }
    }

    @Override
    public void showGameCenter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    @SuppressLint("CheckResult")
    public void reportGameEvent(final String gameId, final String gameCenter, final String place, final String roomType) {
        this.roomType = roomType;
        roomId = chatRoomViewModel == null ? "" : chatRoomViewModel.roomId;
        // On a cache hit the game opens at once. Otherwise the whole game list is fetched, cached
        // and searched for gameId.
        GameListBean gameBean = GameCacheUtil.findGameById(gameId);
        if (gameBean != null) {
            openGame(gameBean, gameCenter, place, roomType);
        } else {
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getGameList(new HashMap<>()))
                    .subscribe(new ErrorCallbackObserver() {
                @Override
                public void onSuccess(Object result) {
                    List<GameListBean> dataList = (List<GameListBean>) ((BaseBean) result).getResult();
                    // The list is saved before the null check, so a null or empty result still
                    // reaches the cache.
                    GameCacheUtil.saveGameList(dataList);
                    if (dataList != null && dataList.size() > 0) {
                        for (GameListBean bean : dataList) {
                            // Each entry with a matching id opens, so a duplicated id calls
                            // openGame more than once, and no match opens nothing.
                            if (gameId.equals(bean.gameId)) {
                                openGame(bean, gameCenter, place, roomType);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }
    }

    @Override
    public void sendGameMessage(MessageBean information, String mainUserId) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            MessageDataDto data = gameViewModel.parseMessageData(information);
            GameRoomModel model = (GameRoomModel) gameViewModel.getModel();
            // The map is serialized as {"msg": content, "fromUser": mainUserId}, then escaped and
            // passed as one single-quoted argument to the page's receiveP2PMsg.
            HashMap<String, String> map = new HashMap<>();
            map.put("msg", data.content);
            map.put("fromUser", mainUserId);
            GameRoomView gameRoomView = model.view;
            // With no page attached to the model, the message is dropped.
            if (gameRoomView != null) {
                String script = "javascript:receiveP2PMsg('" + escapeJsString(JsonUtils.gsonString(map)) + "')";
                ((GameRoomFragment) gameRoomView).loadUrlOnUiThread(script);
            }
        }
    }

    @Override
    public void onGameInvite(MessageBean information) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            MessageDataDto data = gameViewModel.parseMessageData(information);
            GameRoomModel model = (GameRoomModel) gameViewModel.getModel();
            GameRoomView gameRoomView = model.view;
            if (gameRoomView != null) {
                // The content string is handed to receive_GameData unchanged except for escaping.
                String script = StringSteps.concat("javascript:receive_GameData('", escapeJsString(data.content), "')");
                ((GameRoomFragment) gameRoomView).loadUrlOnUiThread(script);
            }
        }
    }

    @Override
    public void onGameResult(MessageBean msgBean) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            // The collected fields become the barrage JSON. For message types not handled below,
            // the map stays empty and "{}" is still sent.
            HashMap<String, String> data = new HashMap<>();
            MessageDataDto message;
            switch (msgBean.msgType) {
                case 1000:
                    // data may be an object or a JSON string. Serializing a string yields a quoted
                    // JSON string that cannot map to MessageDataDto, so the catch parses the raw
                    // text instead.
                    try {
                        String messageJson = JsonUtils.gsonString(msgBean.data);
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    } catch (JsonSyntaxException e) {
                        String messageJson = msgBean.data + "";
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    }
                    // The sender's avatar is shown unless the sender is the current user, in which
                    // case the recipient's avatar is used when present. A non-null user must have
                    // a non-null userId here.
                    if (message.user != null && !message.user.userId.equals(GamfunUtils.getCurrentUserId())) {
                        data.put("headIcon", message.user.avatarUrl);
                    } else {
                        if (message.toUser != null) {
                            data.put("headIcon", message.toUser.avatarUrl);
                        }
                    }
                    data.put("barrage", message.content);
                    data.put("channel", message.channel);
                    break;
                case 1003:// 弹幕
                    try {
                        String messageJson = JsonUtils.gsonString(msgBean.data);
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    } catch (JsonSyntaxException e) {
                        String messageJson = msgBean.data + "";
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    }
                    if (message.user != null && !message.user.userId.equals(GamfunUtils.getCurrentUserId())) {
                        data.put("headIcon", message.user.avatarUrl);
                    } else {
                        if (message.toUser != null) {
                            data.put("headIcon", message.toUser.avatarUrl);
                        }
                    }
                    if (message.toUser != null) {
                        // With a recipient, a mention is prefixed with no space: nickName "Sam"
                        // and content "hi" give "@Samhi".
                        data.put("barrage", String.format("@%s", message.toUser.nickName) + message.content);
                    } else {
                        data.put("barrage", message.content);
                    }
                    data.put("channel", message.channel);
                    break;
                case 999:
                case 1001:
                    try {
                        String messageJson = JsonUtils.gsonString(msgBean.data);
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    } catch (JsonSyntaxException e) {
                        String messageJson = msgBean.data + "";
                        message = JsonUtils.gsonToBean(messageJson, MessageDataDto.class);
                    }
                    // For these join-style types user must be present. The barrage reads nickname,
                    // a space, then the localized join_chatroom text.
                    data.put("headIcon", message.user.avatarUrl);
                    data.put("barrage",
                            message.user.nickName + " " + BaseApplication.instance.getString(R.string.join_chatroom));
                    break;
                default:
                    break;
            }
            ((GameRoomModel) gameViewModel.getModel()).sendBarrage(JsonUtils.gsonString(data));
        }
    }

    @Override
    public void onGameStart(MessageBean information) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            MessageDataDto data = gameViewModel.parseMessageData(information);
            GameRoomModel model = (GameRoomModel) gameViewModel.getModel();
            HashMap<String, Object> map = new HashMap<>();
            map.put("gameEventId", data.gameEventId);
            // content is gson-serialized first, so string content becomes a quoted JSON string
            // before Base64. NO_WRAP keeps the encoded text on one line for the script argument.
            map.put("content", Base64.encodeToString(JsonUtils.gsonString(data.content).getBytes(), Base64.NO_WRAP));
            GameRoomView gameRoomView = model.view;
            if (gameRoomView != null) {
                String script = "javascript:onNotifyServerMsg('" + escapeJsString(JsonUtils.gsonString(map)) + "')";
                ((GameRoomFragment) gameRoomView).loadUrlOnUiThread(script);
            }
        }
    }

    @Override
    public void onGameEnd(MessageBean information) {
        if (viewModel != null) {
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            MessageDataDto data = gameViewModel.parseMessageData(information);
            SynMainUserBean synMainUser;
            // When the parsed content is null, the raw message data is serialized and parsed
            // instead.
            if (data.content != null) {
                synMainUser = JsonUtils.gsonToBean(data.content, SynMainUserBean.class);
            } else {
                String json = JsonUtils.gsonString(information.data);
                synMainUser = JsonUtils.gsonToBean(json, SynMainUserBean.class);
            }
            GameRoomModel model = (GameRoomModel) gameViewModel.getModel();
            String gameInitOk = synMainUser.gameInitOk;
            // An empty gameInitOk leaves the stored value alone. A non-empty one requires
            // model.gameDetail to be non-null.
            if (!TextUtils.isEmpty(gameInitOk)) {
                model.gameDetail.gameInitOk = gameInitOk;
            }
            ((GameRoomModel) gameViewModel.getModel()).setPlayUserId(synMainUser.playUserId, "onSynMainUserId");
            ((GameRoomModel) gameViewModel.getModel()).sendMainUserId(synMainUser.playUserId);
        }
    }

    @Override
    public String getRoomId() {
        if (viewModel!=null){
            CommonGameViewModel_V2 gameViewModel = (CommonGameViewModel_V2) viewModel;
            // Returns the current game detail's playUserId, which needs gameDetail to be non-null
            // whenever viewModel is set.
            return ((GameRoomModel) gameViewModel.getModel()).gameDetail.playUserId;
        }else {
            return "";
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Recursively parses string values that hold JSON objects. For example {"a":"{\"b\":1}"}
     * becomes {"a":{"b":1}}, and a string nested inside that string is unwrapped in turn.
     */
    private static JsonElement unwrapJson(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString().trim();
            // Only text wrapped in braces is tried, so a string holding an array stays a string.
            // Text that fails to parse is kept as the original string.
            if (text.startsWith("{") && text.endsWith("}")) {
                try {
                    return unwrapJson(new JsonParser().parse(text));
                } catch (JsonParseException e) {
                    return element;
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                // Objects and arrays are changed in place, and the same element is returned.
                entry.setValue(unwrapJson(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, unwrapJson(array.get(i)));
            }
        }
        return element;
    }

    private static String escapeJsString(String value) {
        // A null value becomes the text "null".
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Quotes and backslashes get a backslash, so they cannot end or alter the literal.
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns true when the game may run. When GamfunUtils.updateApp reports true for the app's
     * version name against androidSysVersion, it shows the update dialog and returns false.
     */
    public boolean checkGameVersion(String androidSysVersion,String gameName) {
        if (GamfunUtils.updateApp(AppContextHolder.getVersionName(), androidSysVersion)) {
            if (gameUpdateDialog != null) {
                gameUpdateDialog.gameName = gameName;
                // The isAdded check keeps the same dialog fragment from being shown twice.
                if (!gameUpdateDialog.isAdded()) {
                    gameUpdateDialog.show(fragmentManager, gameUpdateDialog.getTag());
                }
            } else {
                gameUpdateDialog = new GameUpdateDialog();
                gameUpdateDialog.gameName = gameName;
                gameUpdateDialog.show(fragmentManager, gameUpdateDialog.getTag());
                // On the first creation the callback is attached right after show is called.
                gameUpdateDialog.callback = new UpdateDialogCallbackImpl(this);
            }
            return false;
        }
        return true;
    }

    public void dispatchGameDetail(GameDetailBean gameDetailBean) {
        // Each missing piece ends the dispatch without any message.
        if(gameDetailBean == null) {
            return;
        }
        GameInfoBean gameInfo = gameDetailBean.gameInfo;
        if(gameInfo == null) {
            return;
        }
        // The version check runs before the callback check, so the update dialog can appear even
        // when there is no callback to receive the game.
        if(!checkGameVersion(gameInfo.androidSysVersion, gameInfo.getGameName())) {
            return;
        }
        if(callback == null) {
            return;
        }
        callback.showGameFragment(gameDetailBean);
    }

    public void openGame(GameListBean bean, String gameCenter, final String place, final String roomType) {
        // Only game ids "3", "4" and "5" build and dispatch a detail, and only when a callback is
        // set. Any other id is only tracked below.
        switch (bean.gameId) {
            case "3":
            case "4":
            case "5":
	            // game detail
	            if (callback != null) {
		            GameDetailBean gameDetail = new GameDetailBean();
		            GameInfoBean gameInfo = new GameInfoBean();
		            gameDetail.gameInfo = gameInfo;
		            gameInfo.nameAr = bean.nameAr;
		            gameInfo.nameCn = bean.nameCn;
		            gameInfo.nameEn = bean.nameEn;
		            gameInfo.gameId = bean.gameId;
		            gameInfo.versions = bean.versions;
		            gameInfo.webViewUrl = bean.webViewUrl;
		            gameInfo.priceConfig = bean.priceConfig;
		            gameInfo.gameShareUrl = bean.gameShareUrl;
		            gameInfo.gamePoster = bean.gamePoster;
		            // A new detail starts at status 0 and is played by the current user.
		            gameDetail.status = 0;
		            gameDetail.gameCenter = gameCenter;
		            gameDetail.gameId = bean.gameId;
		            gameDetail.playUserId = GamfunUtils.getCurrentUserId();
		            // Without a chat room view model, the room id, owner and detail id are all "".
		            gameDetail.roomId = chatRoomViewModel == null ? "" : chatRoomViewModel.roomId;
		            gameDetail.roomUserId = chatRoomViewModel == null ? "" : chatRoomViewModel.ownerId;
		            gameDetail.roomDetailId = chatRoomViewModel == null ? "" : chatRoomViewModel.roomDetailId;
		            gameDetail.gameInfo.androidSysVersion = bean.androidSysVersion;
		            dispatchGameDetail(gameDetail);
	            }
                break;
            default:
                break;
        }
        // gameCenter must not be null here. The "game_build" event is tracked for "0" whether or
        // not a game was dispatched, as with GameListCallbackImpl's values.
        if(gameCenter.equals("0")) {
            AnalyticsHelper.trackEventWithProperties("game_build", new HashMap<String, Object>() {
                {
                    put("game_name", bean.getGameName());
                    put("game_id", bean.gameId);
                    put("place", place);
                    put("room_type", roomType);
                }
            });
        }
    }

    /**
     * The update dialog's way back to this provider (its context opens the store).
     */
    public static final class UpdateDialogCallbackImpl implements GameUpdateDialog.UpdateCallback {
        public final GameEventProviderImpl provider;

        public UpdateDialogCallbackImpl(GameEventProviderImpl provider) {
            this.provider = provider;
        }
    }
}
