package provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import app.chat.callback.RoomInfoCallback;

/**
 * Hands the room screen's actions (seats, room info, dialogs) to the screens and dialogs of the room. ARouter keeps
 * one instance, so every screen that injects it shares the listener.
 */
@Route(path = "/chatroom/chatroom_event_provider")
public class ChatRoomEventProvider implements ICommonProvider<RoomInfoCallback> {
    public RoomInfoCallback listener;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setListener(RoomInfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public RoomInfoCallback getListener() {
        return listener;
    }
}
