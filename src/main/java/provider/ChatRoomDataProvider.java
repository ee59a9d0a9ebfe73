package provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import app.chat.callback.ChatRoomCallback;

/**
 * Hands the room's data (basic info, seats, messages, online users) to the screen that shows them. ARouter keeps
 * one instance, so every screen that injects it shares the listener.
 */
@Route(path = "/chatroom/chatroom_data_provider")
public class ChatRoomDataProvider implements ICommonProvider<ChatRoomCallback> {
    public ChatRoomCallback chatRoomCallback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setListener(ChatRoomCallback listener) {
        chatRoomCallback = listener;
    }

    @Override
    public ChatRoomCallback getListener() {
        return chatRoomCallback;
    }
}
