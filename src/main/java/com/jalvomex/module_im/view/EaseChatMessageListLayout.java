/*
 * A pull-to-refresh RecyclerView of one conversation's messages, driven by a presenter it owns and
 * links to itself. Load calls go to the presenter, which marks the conversation read and calls
 * onLoadMessages with all its messages. That method hands them to the adapter and, for a first
 * load, scrolls to the last one. Refresh, scroll, touch and global-layout events go to separate
 * listener objects, and each of them is given this layout.
 */
package com.jalvomex.module_im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.easeui.adapter.EaseMessageAdapter;
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;

import java.util.List;

import chat.MessageActionListener;
import chatui.ChatLayoutListener;
import chatui.ChatMessageListenerDelegate;
import chatui.ChatRefreshListener;

/**
 * The messages of the open conversation, newest at the bottom; pulled down it reloads them, and it keeps the newest in
 * view when its height changes (the keyboard).
 */
public class EaseChatMessageListLayout extends RelativeLayout {

    public enum ShowType { NORMAL, LEFT }

    /** Told of touches on the list (the keyboard is hidden: TouchOutsideListener). */
    public interface OnMessageTouchListener {
    }

    public interface OnChatErrorListener {
    }

    public interface MessageListListener {
    }

    public String conversationId;
    /** 1 local messages, 2 roaming, 3 from a message of the history */
    public int inType;
    public EMConversation.EMConversationType conversationType;
    public EMConversation conversation;
    /**
     * The presenter shows nothing until both its view and its own conversation field are set. The
     * constructor sets view, but the conversation must be set on the presenter itself; this
     * class's conversation field is not passed to it.
     */
    public final EaseChatMessagePresenterImpl presenter = new EaseChatMessagePresenterImpl();
    public int pageSize = 20;
    public String msgId;
    public ShowType showType = ShowType.NORMAL;
    public final EaseMessageAdapter messageAdapter;
    public final LinearLayoutManager layoutManager;
    public int loadMoreStatus;
    public OnMessageTouchListener messageTouchListener;
    public MessageActionListener messageActionListener;
    public OnChatErrorListener chatErrorListener;
    public MessageListListener messageListListener;
    public final SwipeRefreshLayout listContainer;
    public int lastHeight;
    public final RecyclerView messageList;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_chat_message_list, this);
        listContainer = findViewById(R.id.srl_refresh);
        messageList = findViewById(R.id.message_list);
        layoutManager = new LinearLayoutManager(context);
        messageList.setLayoutManager(layoutManager);
        // The adapter reaches this layout's listeners only through the delegate built around it.
        messageAdapter = new EaseMessageAdapter(new ChatMessageListenerDelegate(this));
        messageList.setAdapter(messageAdapter);
        // Without this back-link, the presenter's show() skips every load.
        presenter.view = this;
        listContainer.setOnRefreshListener(new ChatRefreshListener(this));
        messageList.addOnScrollListener(new ChatScrollListener(this));
        TouchOutsideListener touchOutside = new TouchOutsideListener(this);
        // A press on empty list space, where no row lies under the finger, goes to
        // TouchOutsideListener with position -1. Returning false leaves the event to the
        // RecyclerView, so scrolling and row taps still work.
        messageList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && messageList.findChildViewUnder(event.getX(), event.getY()) == null) {
                touchOutside.onItemClick(-1, v);
            }
            return false;
        });
        // This fires on every layout pass of the view tree, including when the keyboard resizes
        // the screen.
        getViewTreeObserver().addOnGlobalLayoutListener(new ChatLayoutListener(this));
    }

    public void setItemShowType(ShowType type) {
        showType = type;
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setOnMessageTouchListener(OnMessageTouchListener listener) {
        messageTouchListener = listener;
    }

    public void setMessageListItemClickListener(MessageActionListener listener) {
        messageActionListener = listener;
    }

    public void setOnChatErrorListener(OnChatErrorListener listener) {
        chatErrorListener = listener;
    }

    /**
     * First load: the presenter asks for a scroll to the newest message.
     */
    public void loadMessages() {
        presenter.loadLocalMessages();
    }

    /**
     * Reloads without scrolling, so the current position is kept.
     */
    public void loadMoreMessages() {
        presenter.refresh();
    }

    /**
     * The presenter reloads without scrolling and calls back before this returns, so the pull
     * spinner stops after the new data is set.
     */
    public void refreshMessages() {
        presenter.refreshMessages();
        listContainer.setRefreshing(false);
    }

    /** The presenter's answer: the messages to show, and whether to scroll to the newest. */
    public void onLoadMessages(List<EMMessage> messages, boolean toLatest) {
        messageAdapter.setData(messages);
        // The empty check avoids scrolling to position -1. With 20 messages the list scrolls to
        // position 19.
        if (toLatest && messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }
}
