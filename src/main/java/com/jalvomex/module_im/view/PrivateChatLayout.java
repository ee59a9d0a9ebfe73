/*
 * Hosts one chat. The constructor inflates the chat frame and points the message list's and input
 * bar's callbacks back at this view. When the context is an AppCompatActivity, it also ties the
 * message presenter to the activity lifecycle. It registers with the global chat manager, which
 * onDetachedFromWindow undoes. openConversation must run before the SDK callbacks can do useful
 * work, since it sets conversationId, the list's conversation and the typing handler those
 * callbacks read. Incoming batches are filtered by conversationId, acknowledged where allowed, and
 * cause one list refresh; read, delivery, change and send-error events redraw single rows through
 * refreshMessage.
 */
package com.jalvomex.module_im.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.databinding.LayoutChatFrameBinding;
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl;

import thread.MainThreadHelper;

import contract.LifecycleListener;

import java.util.List;

import recall.RecallResultListener;
import menu.MenuHelper;
import dialog.ResendConfirmDialog;
import interfaces.AddMsgAttrsBeforeSendListener;
import interfaces.ChatLayoutListener;
import interfaces.PopupWindowItemClickListener;
import interfaces.ValidateMessageListener;
import helper.WordFilterHelper;
import chatui.MaskClickListener;
import chatui.NotifyItemRunnable;
import chatui.PrivateChatHandler;
import chat.ChatInputMenuListener;
import chat.MessageActionListener;

// 私聊窗口
public class PrivateChatLayout extends RelativeLayout
        implements LifecycleListener, ChatInputMenuListener, EMMessageListener,
        EaseChatMessageListLayout.OnMessageTouchListener, MessageActionListener,
        EaseChatMessageListLayout.OnChatErrorListener {

    private static final String TAG = "PrivateChatLayout";

    public static final int DEFAULT_FLAG = 0;

    // 聊天消息处理逻辑
    public final EaseHandleMessagePresenterImpl handlePresenter = new EaseHandleMessagePresenterImpl();

    // 父view
    public final LayoutChatFrameBinding binding;
    // 聊天消息内容列表界面
    public EaseChatMessageListLayout messageListLayout;
    /**
     * ChatScrollListener and TouchOutsideListener reach this field directly after casting the
     * list's touch listener to this class, so they can hide the soft keyboard.
     */
    public InputMenuBar inputMenuBar;
    public MenuHelper menuHelper;
    /**
     * Field initializers run before the constructor body, so the helper receives this while
     * binding, messageListLayout and inputMenuBar are still null.
     */
    public final GiftMessageHelper giftMessageHelper = new GiftMessageHelper(this);

    public InputMenuBar getInputMenuBar() {
        return inputMenuBar;
    }

    public PrivateChatLayout(Context context) {
        this(context, null);
    }

    public PrivateChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivateChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only an AppCompatActivity host registers the presenter as a lifecycle observer; with any
        // other context, the presenter gets no lifecycle callbacks.
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getLifecycle().addObserver(handlePresenter);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent with attachToRoot false gives the inflated root its layout
        // params, and the explicit addView then attaches it.
        View view = inflater.inflate(R.layout.layout_chat_frame, this, false);
        addView(view);

        // The binding wraps the inflated root, and its layoutChatMessage and layoutMenu children
        // become the list and input bar fields.
        binding = LayoutChatFrameBinding.bind(view);
        messageListLayout = binding.layoutChatMessage;
        inputMenuBar = binding.layoutMenu;

        // Links the presenter back to this layout; openConversation fills in the conversation
        // details it holds later.
        handlePresenter.view = this;

        menuHelper = new MenuHelper();

        ClipboardManager clipboard = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // The touch, item-action and error callbacks of the list all come to this view; the
        // listener classes in this package cast the touch listener to PrivateChatLayout, so it
        // must stay this view.
        messageListLayout.setOnMessageTouchListener(this);
        messageListLayout.setMessageListItemClickListener(this);
        messageListLayout.setOnChatErrorListener(this);
        inputMenuBar.setChatInputMenuListener(this);

        // The chat manager is process-wide, so every received batch reaches this view whatever its
        // conversation; onMessageReceived filters by conversationId, and onDetachedFromWindow
        // removes the registration.
        getChatManager().addMessageListener(this);

        binding.frameView.setOnClickListener(new MaskClickListener(this));
    }

    public String getInputContent() {
        // The text is trimmed, so input made only of spaces comes back empty.
        return inputMenuBar.getPrimaryMenu().getEditText().getText().toString().trim();
    }

    public void setValidateMessageListener(ValidateMessageListener validateListener) {
        this.validateListener = validateListener;
    }

    public void setOnRecallMessageResultListener(RecallResultListener recallResultListener) {
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public MenuHelper getMenuHelper() {
        return menuHelper;
    }

    public void setOnChatLayoutListener(ChatLayoutListener listener) {
        this.chatLayoutListener = listener;
    }

    public void setOnPopupWindowItemClickListener(PopupWindowItemClickListener listener) {
    }

    /**
     * Null until openConversation creates it; onCmdMessageReceived and onDetachedFromWindow check
     * for null before using it.
     */
    public PrivateChatHandler typingHandler;

    public ChatLayoutListener chatLayoutListener;

    public ValidateMessageListener validateListener;

    /**
     * Null until openConversation sets it; until then no received message counts as current,
     * because equals against null is false.
     */
    public String conversationId;

    public void setOnAddMsgAttrsBeforeSendEvent(AddMsgAttrsBeforeSendListener addMsgAttrsListener) {
    }

    public void setTypingBeginMsg(Handler handler) {
    }

    public void setTypingEndMsg(Handler handler) {
    }

    public void setOtherTypingEnd(Handler handler) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the registration stops SDK callbacks from reaching a detached view, and
        // clearing the handler cancels any pending typing-end message.
        getChatManager().removeMessageListener(this);
        if (typingHandler != null) {
            typingHandler.removeCallbacksAndMessages(null);
        }
    }

    private EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Collected over the whole batch, so the list refreshes at most once per callback.
        boolean refresh = false;
        for (EMMessage message : messages) {
            // 如果是群聊或者全局监听消息，判断接收的消息是否是当前会话的消息
            String from = message.getChatType() == EMMessage.ChatType.GroupChat ||
                    message.getChatType() == EMMessage.ChatType.ChatRoom ?
                    message.getTo() : message.getFrom();
            // A message is current when its peer-side id, its recipient or its own conversation id
            // equals the open one; for example, a single-chat message from user A matches
            // conversationId A through the sender.
            boolean current = from.equals(conversationId) || message.getTo().equals(conversationId)
                    || message.conversationId().equals(conversationId);
            // Group read acks go out only for current, unread messages that request one; an SDK
            // failure is printed and the loop moves on to the next message.
            if (current && message.isNeedGroupAck() && message.isUnread()) {
                try {
                    EMClient.getInstance().chatManager().ackGroupMessageRead(message.getTo(), message.getMsgId(), "");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            // 未打开已读回执开关，或消息是视频、语音、文件消息时，不发送回执
            if (current && (WordFilterHelper.getInstance().config.isReadAckEnabled()) && message.direct() == EMMessage.Direct.RECEIVE
                    && !message.isAcked()
                    && message.getChatType() == EMMessage.ChatType.Chat) {
                EMMessage.Type type = message.getType();
                if (type != EMMessage.Type.VIDEO && type != EMMessage.Type.VOICE && type != EMMessage.Type.FILE) {
                    try {
                        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (current) {
                refresh = true;
            }
        }
        if (refresh) {
            // Runs only if the batch held at least one message of this conversation; batches for
            // other chats cause no redraw.
            getChatMessageListLayout().presenter.refreshToLatest();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

        for (EMMessage message : messages) {
            // The cast requires every message passed to this callback to carry a command body.
            EMCmdMessageBody messageBody = ((EMCmdMessageBody) message.getBody());
            String action = messageBody.action();
            Log.i(TAG, "Receive cmd message: " + action + " - " + messageBody.isDeliverOnlineOnly());
            // Moves the typing check off the SDK callback thread onto the main thread.
            MainThreadHelper.getInstance().handler.post(() -> {
                // Commands whose sender is not the peer are ignored; the peer's typing ends 5 s after its last one.
                if (TextUtils.equals(message.getFrom(), conversationId) && typingHandler != null) {
                    // Removing the pending message before posting again restarts the window:
                    // commands at 0 s and 3 s make message 2 arrive at 8 s, not 5 s.
                    typingHandler.removeMessages(2);
                    typingHandler.sendEmptyMessageDelayed(2, 5000L);
                }
            });
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            // Each message is redrawn separately; refreshMessage skips any message that is not in
            // the adapter.
            refreshMessage(msg);
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        for (EMMessage msg : messages) {
            refreshMessage(msg);
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        if (getChatMessageListLayout() != null) {
            // Recalls reload the whole list through the presenter instead of redrawing single
            // rows.
            getChatMessageListLayout().presenter.refreshMessages();
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshMessage(message);
    }

    @Override
    public void onMessageRead2(EMMessage emMessage) {
        Log.i(TAG, "onMessageCreate");
    }

    public void openConversation(int inType, String conversationId, int chatType) {
        // This view and the list layout each keep their own copy of the id; this view uses it to
        // filter SDK callbacks.
        this.conversationId = conversationId;
        messageListLayout.conversationId = conversationId;
        messageListLayout.inType = inType;
        messageListLayout.conversationType = toConversationType(chatType);
        // The true flag has the SDK create the conversation if it does not exist yet, and the list
        // and its presenter then share that one object.
        messageListLayout.conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                messageListLayout.conversationType, true);
        messageListLayout.presenter.conversation = messageListLayout.conversation;
        // handlePresenter receives the raw chatType and the id, not the converted conversation
        // type.
        handlePresenter.chatType = chatType;
        handlePresenter.conversationId = this.conversationId;

        EMClient.getInstance().chatManager().getConversation(this.conversationId,
                toConversationType(chatType), true);

        // The handler is bound to the calling thread's looper, so this must run on a thread that
        // has one; each call replaces the previous handler.
        typingHandler = new PrivateChatHandler(this, Looper.myLooper());
        typingHandler.removeCallbacksAndMessages(null);
    }

    // 1 为单聊，2 为群聊，其余为聊天室
    private static EMConversation.EMConversationType toConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        }
        if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    public void showBottomMenu() {
        Log.e(TAG, "onBottomMenuUp ......");

        binding.layoutChatMessage.setVisibility(View.VISIBLE);

        messageListLayout.getMessageAdapter();
    }

    /**
     * Only a message found in the adapter data is redrawn. lastIndexOf relies on EMMessage
     * equality, and -1 means the message is not shown, so nothing is notified.
     */
    public void refreshMessage(EMMessage message) {
        if (getChatMessageListLayout() != null) {
            EaseChatMessageListLayout chatMessageListLayout = getChatMessageListLayout();
            // The lookup and item notify are posted to the main thread because callers include SDK
            // callbacks.
            MainThreadHelper.getInstance().handler.post(() -> {
                int position = chatMessageListLayout.messageAdapter.messages.lastIndexOf(message);
                if (position != -1) {
                    // The code is already on the main thread, so the notify runnable runs inline
                    // instead of being posted again.
                    new NotifyItemRunnable(chatMessageListLayout, position).run();
                }
            });
        }
    }

    public void markConversationRead() {
        // The whole conversation is acked only when read receipts are enabled and it has unread
        // messages; getConversation without the create flag can return null, which the check
        // covers.
        if (WordFilterHelper.getInstance().config.isReadAckEnabled()) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
            if (conversation != null && conversation.getUnreadMsgCount() > 0) {
                try {
                    EMClient.getInstance().chatManager().ackConversationRead(conversationId);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onInputMenuCancel() {
    }

    @Override
    public boolean onMessageViewClick(View view, EMMessage message) {
        return false;
    }

    @Override
    public boolean onMessageSelect(EMMessage message) {
        return false;
    }

    @Override
    public boolean onResendClick(EMMessage message) {
        Log.i(TAG, "onResendClick");
        // Resending happens only after the user confirms in the dialog, and the presenter carries
        // it out.
        new ResendConfirmDialog(getContext(), R.string.resend, R.string.confirm_resend,
                new ResendConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        handlePresenter.resendMessage(message);
                    }
                }).show();
        return true;
    }

    @Override
    public void onMessageResend(EMMessage message) {
        Log.i(TAG, "send message onMessageSuccess");
    }

    @Override
    public void onMessageListRefresh() {
        if (getChatMessageListLayout() != null) {
            getChatMessageListLayout().presenter.refreshToLatest();
        }
    }

    @Override
    public void onMessageListChanged() {
        messageListLayout.presenter.refreshMessages();
    }

    @Override
    public void onMessageProgress(EMMessage message, int progress) {
        Log.i(TAG, "send message on progress: " + progress);
    }

    @Override
    public void onMessageStatus(EMMessage message, int status, String info) {
        Log.i(TAG, "send message onMessageSuccess");
    }

    @Override
    public void onPresenterMessageStart() {
    }

    @Override
    public void onPresenterMessageInProgress() {
        Log.i(TAG, "send message onPresenterMessageInProgress");
    }

    @Override
    public void onPresenterMessageSuccess() {
        Log.i(TAG, "send message onPresenterMessageSuccess");
    }

    @Override
    public void onPresenterMessageError(EMMessage message, int code, String errorMsg) {
        Log.i(TAG, "send message onPresenterMessageError code: " + code + " error: " + errorMsg);
        // A failed send redraws that message's row through refreshMessage, as long as the adapter
        // holds it.
        refreshMessage(message);
    }

    @Override
    public void onHideSoftKeyboard() {
    }
}
