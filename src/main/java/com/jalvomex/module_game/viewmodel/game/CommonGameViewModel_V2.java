/*
 * Game-room view model that builds a GameRoomModel from the room view and game detail it is given,
 * and turns incoming real-time messages into MessageDataDto values. syncItemInfo uses that parsing
 * to push one message's content three ways: as a barrage through the model, into the room's web
 * page through a javascript call, and into updatePrizePool2. The nested factory is how callers
 * supply the constructor arguments to ViewModelProvider.
 */
package com.jalvomex.module_game.viewmodel.game;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonSyntaxException;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.module_game.GameRoomFragment;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import gamebridge.GameBaseViewModel;
import gamebridge.GameRoomView;
import gameroom.GameRoomModel;

public class CommonGameViewModel_V2 extends BaseMvvmViewModel implements GameBaseViewModel {

    public final String logTag = "CommonGameViewModel_V2";
    public final GameRoomView callback;
    public final GameDetailBean gameDetail;

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public CommonGameViewModel_V2(GameRoomView callback, GameDetailBean gameDetail) {
        this.callback = callback;
        this.gameDetail = gameDetail;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new GameRoomModel(callback, gameDetail);
    }


    public static class CommonViewModelFactory implements ViewModelProvider.Factory {
        public final GameRoomView callback;
        public final GameDetailBean gameDetail;

        public CommonViewModelFactory(GameRoomView callback, GameDetailBean gameDetail) {
            this.callback = callback;
            this.gameDetail = gameDetail;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns a CommonGameViewModel_V2 with the stored
            // callback and game detail, so it must only be asked for that class.
            return (T) new CommonGameViewModel_V2(callback, gameDetail);
        }
    }


    /**
     * Re-serializes data to JSON with Gson and reads it back as MessageDataDto, so a map-shaped
     * payload becomes a typed object. If that parse throws JsonSyntaxException, the whole message
     * is logged and the parse is retried on data's string form; a failure in that retry is not
     * caught here.
     */
    public final MessageDataDto parseMessageData(MessageBean<Object> messageBean) {
        MessageDataDto data;
        try {
            String data2 = JsonUtils.gsonString(messageBean.data);
            data = JsonUtils.gsonToBean(data2, MessageDataDto.class);
        } catch (JsonSyntaxException e) {
            Log.e(logTag, "ViewModel getMessageData " + JsonUtils.gsonString(messageBean));
            data = (MessageDataDto) JsonUtils.gsonToBean(messageBean.data + "", MessageDataDto.class);
        }
        return data;
    }


    @Deprecated
    public final void syncItemInfo(MessageBean messageBean) {
        MessageDataDto data = parseMessageData(messageBean);
        ((GameRoomModel) getModel()).sendBarrage(data.content);
        GameRoomModel model = (GameRoomModel) getModel();
        String content = data.content;
        GameRoomView roomView = model.view;
        // The script is only loaded when the model holds a view; the barrage before it and the
        // prize pool update after it run either way.
        if (roomView != null) {
            // Escape the content so it stays inside the single-quoted script argument
            String escaped = content == null ? null : content.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r").replace("%", "%25");
            // Example: content it's 5% becomes it\'s 5%25, giving the script
            // javascript:synItemInfo('it\'s 5%25').
            String script = "javascript:synItemInfo('" + escaped + "')";
            ((GameRoomFragment) roomView).loadUrlOnUiThread(script);
        }
        ((GameRoomModel) getModel()).updatePrizePool2(data.content);
    }

}
