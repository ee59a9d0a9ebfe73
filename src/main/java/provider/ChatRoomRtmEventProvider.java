package provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import app.chat.callback.UserActionCallback;

/**
 * Hands what the user sends in the room (text, emoji, @-mentions) to the screen that sends it over RTM. ARouter
 * keeps one instance, so every screen that injects it shares the listener.
 */
@Route(path = "/chatroom/chatroom_rtm_event_provider")
public class ChatRoomRtmEventProvider implements ICommonProvider<UserActionCallback> {
    public UserActionCallback listener;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setListener(UserActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public UserActionCallback getListener() {
        return listener;
    }
}
