package provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import app.chat.callback.MessageCallback;

/**
 * Hands the room's RTM messages to the screen that shows them. ARouter keeps one instance, so every screen that
 * injects it shares the listener.
 */
@Route(path = "/chatroom/chatroom_rtm_received_provider")
public class RtmReceivedProvider implements ICommonProvider<MessageCallback> {
    public MessageCallback messageCallback;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setListener(MessageCallback listener) {
        messageCallback = listener;
    }

    @Override
    public MessageCallback getListener() {
        return messageCallback;
    }
}
