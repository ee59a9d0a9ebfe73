/*
 * Inflates a chat input bar with a message tab and a paid-barrage tab, an emoji panel, a text
 * field and a send button, and sends either to a host listener or through its own ViewModel. The
 * view is its own LifecycleOwner and ViewModelStoreOwner: attach moves the lifecycle to CREATED,
 * window visibility drives START/RESUME and PAUSE/STOP, and detach destroys it and clears the
 * store, after which the next attach rebuilds both. A global layout listener on the activity's
 * decor view watches the visible frame height to notice the soft keyboard closing, and then
 * dismisses the input. The mode fields messageMode, inputMode, atTargetBean and sendingBarrage are
 * shared by the tab, send and reset methods.
 */
package com.jalvomex.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.databinding.LayoutMessageInputFrameBinding;
import com.jalvomex.lib_common.dialog.BarrageChargeDialog;
import com.jalvomex.lib_common.viewmodel.MessageInputBarViewModel;
import com.welretra.lib_base.utils.ToastUtils;

import inputbar.BarrageChargeListener;
import inputbar.BarrageTabClickListener;
import inputbar.EditorActionListener;
import inputbar.EmojiButtonClickListener;
import inputbar.EnterKeyListener;
import inputbar.InputTextWatcher;
import inputbar.MsgTabClickListener;
import inputbar.NoopClickListener;
import inputbar.RootClickListener;
import inputbar.SendBarrageObserver;
import inputbar.SendButtonClickListener;

import util.AppComponents;
import util.KeyboardUtils;

public class MessageInputBar extends RelativeLayout implements ViewModelStoreOwner, LifecycleOwner, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 is the value of View.VISIBLE, so passing it to setVisibility in the constructor shows the
     * tab row.
     */
    public static final int DEFAULT_MODE = 0;

    public final LayoutMessageInputFrameBinding binding;

    // 1000: room message, 1003: message that mentions a user, 1029: paid barrage
    public int inputMode = 1000;

    /**
     * True while the message tab is selected and false for the barrage tab; setMessageMode and
     * resetInput derive inputMode from it (1000 or 1029).
     */
    public boolean messageMode = true;
    /**
     * Set just after a barrage request is issued and checked by sendMessage, so a second barrage
     * is not requested while one is pending; cleared by resetInput and when a destroyed lifecycle
     * is rebuilt on attach.
     */
    public boolean sendingBarrage = false;
    /**
     * These three are recreated together by connectViewModel on construction and on any attach
     * that follows a detach.
     */
    public LifecycleRegistry lifecycleRegistry;
    public ViewModelStore viewModelStore;
    public MessageInputBarViewModel viewModel;
    public EventActionListener eventActionListener;

    /**
     * Mentioned user for type 1003 sends; set by setAtTargetBean and cleared by resetInput and
     * dismissInput.
     */
    public MessageUserBean atTargetBean;

    public String roomId;
    public String pendingText;
    /**
     * Text of the barrage being confirmed or requested; resetInput does not clear it.
     */
    public String pendingBarrageText;

    /**
     * Kept so sendMessage does not stack a second dialog while one is still showing.
     */
    public BarrageChargeDialog barrageChargeDialog;

    public MessageInputBar(Context context) {
        this(context, null);
    }

    public MessageInputBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates without attaching to this and then adds the root explicitly. The labeled block
     * checks each required child in turn; the first missing one breaks out to the throw, with id
     * still holding that view's resource id for the message.
     */
    public MessageInputBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_message_input_frame, this, false);
        addView(rootView);
        int id = R.id.bar_area;
        missingId:
        {
            LinearLayout barArea = ViewBindings.findChildViewById(rootView, id);
            if (barArea == null) {
                break missingId;
            }
            id = R.id.bar_emoji_btn;
            ImageView barEmojiBtn = ViewBindings.findChildViewById(rootView, id);
            if (barEmojiBtn == null) {
                break missingId;
            }
            id = R.id.emoji_panel_layout;
            EmojiPanelLayout emojiPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiPanelLayout == null) {
                break missingId;
            }
            id = R.id.input_frame_layout;
            LinearLayout inputFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputFrameLayout == null) {
                break missingId;
            }
            id = R.id.message_input_edit;
            MessageEditText messageInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (messageInputEdit == null) {
                break missingId;
            }
            id = R.id.message_send_button;
            TextView messageSendButton = ViewBindings.findChildViewById(rootView, id);
            if (messageSendButton == null) {
                break missingId;
            }
            id = R.id.tab_barrage_icon;
            ImageView tabBarrageIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabBarrageIcon == null) {
                break missingId;
            }
            id = R.id.tab_barrage_layout;
            LinearLayout tabBarrageLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabBarrageLayout == null) {
                break missingId;
            }
            id = R.id.tab_barrage_text;
            TextView tabBarrageText = ViewBindings.findChildViewById(rootView, id);
            if (tabBarrageText == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tab_msg_icon;
            ImageView tabMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabMsgIcon == null) {
                break missingId;
            }
            id = R.id.tab_msg_layout;
            LinearLayout tabMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabMsgLayout == null) {
                break missingId;
            }
            id = R.id.tab_msg_text;
            TextView tabMsgText = ViewBindings.findChildViewById(rootView, id);
            if (tabMsgText == null) {
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) rootView;
            binding = new LayoutMessageInputFrameBinding(rootLayout, barArea, barEmojiBtn, emojiPanelLayout,
                    messageInputEdit, messageSendButton, tabBarrageIcon, tabBarrageLayout, tabBarrageText,
                    tabLayout, tabMsgIcon, tabMsgLayout, tabMsgText);
            binding.tabLayout.setVisibility(DEFAULT_MODE);
            // connectViewModel must run before any observer or send can reach viewModel.
            // setMessageMode is called with the current value true, so it applies the
            // 140-character filter and the message-tab styling without clearing any text.
            connectViewModel();
            setMessageMode(messageMode);
            binding.tabMsgLayout.setOnClickListener(new MsgTabClickListener(this));
            binding.tabBarrageLayout.setOnClickListener(new BarrageTabClickListener(this));
            // The window is captured only for an Activity context; otherwise it stays null and
            // keyboard tracking in attach, detach and onGlobalLayout is skipped.
            if (getContext() instanceof Activity) {
                window = ((Activity) getContext()).getWindow();
            }
            binding.emojiPanelLayout.emojiListener = new MessageInputBarEmojiListener(this);
            binding.barEmojiBtn.setOnClickListener(new EmojiButtonClickListener(this));
            binding.messageInputEdit.setOnEditorActionListener(new EditorActionListener(this));
            binding.messageInputEdit.setOnKeyListener(new EnterKeyListener(this));
            binding.messageSendButton.setOnClickListener(new SendButtonClickListener(this));
            binding.messageInputEdit.addTextChangedListener(new InputTextWatcher(this));
            rootLayout.setOnClickListener(new RootClickListener(this));
            // Giving the bar area its own click listener makes it clickable, so taps inside it are
            // handled there and do not reach the root layout's listener.
            binding.barArea.setOnClickListener(new NoopClickListener());
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** A new lifecycle, store and view model, with the bar's observers on it. */
    private void connectViewModel() {
        lifecycleRegistry = new LifecycleRegistry(this);
        viewModelStore = new ViewModelStore();
        // ViewModelProvider(this) resolves through getViewModelStore, so viewModelStore must be
        // assigned on the line before.
        viewModel = new ViewModelProvider(this).get(MessageInputBarViewModel.class);
        // Both observers are bound to this lifecycle, so they receive updates only while it is at
        // least STARTED and are removed once it reaches DESTROYED.
        viewModel.getSendBarrageMessageLiveDate().observe(this, new SendBarrageObserver(this));
        viewModel.getFailedMessage().observe(this, new CommonResultObserver(this));
    }

    public Window window;
    /**
     * 0 means no baseline height has been recorded yet; onAttachedToWindow resets it on each
     * attach.
     */
    public int lastWindowHeight = 0;
    /**
     * Set when the visible height differs from the baseline, and cleared after the next layout
     * back at the baseline height.
     */
    public boolean keyboardChanged;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            // A previous detach destroyed the lifecycle and cleared the store, so both are
            // rebuilt together with the ViewModel and its observers.
            connectViewModel();
            sendingBarrage = false;
        }
        // Whether fresh or reused, the registry is moved to CREATED here; STARTED and RESUMED come
        // only from onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (window != null) {
            // Resetting to 0 makes the next onGlobalLayout take a new baseline instead of
            // comparing against a stale height.
            lastWindowHeight = 0;
            ViewTreeObserver viewTreeObserver = window.getDecorView().getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (window != null) {
            ViewTreeObserver viewTreeObserver = window.getDecorView().getViewTreeObserver();
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        // DESTROYED removes the LiveData observers and clearing the store ends the ViewModel,
        // which is why onAttachedToWindow checks for DESTROYED and rebuilds both.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events are fired in pairs, so the lifecycle passes through STARTED to RESUMED, or back
        // through STARTED to CREATED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Detects the keyboard closing by height. The first layout stores the visible frame height as
     * a baseline; any other height marks a change; the first layout back at the baseline after a
     * change hides the emoji panel and, if the bar is shown, dismisses it. Example: baseline 1800,
     * the keyboard opens to 1100 and sets the flag, then the keyboard closes back to 1800 and
     * triggers the dismiss, clearing the flag.
     */
    @Override
    public final void onGlobalLayout() {
        if (window == null) {
            return;
        }
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        int windowHeight = r.height();
        if (lastWindowHeight == 0) {
            lastWindowHeight = windowHeight;
            return;
        }
        // Returning without updating lastWindowHeight keeps the pre-keyboard height as the
        // reference, so only a return to it counts as closing.
        if (lastWindowHeight != windowHeight) {
            keyboardChanged = true;
            return;
        }
        if (keyboardChanged) {
            binding.emojiPanelLayout.setVisibility(GONE);
            if (isShown()) {
                dismissInput();
            }
        }
        keyboardChanged = false;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Returns a new registry if none has been set yet; connectViewModel replaces it with its
        // own.
        if (lifecycleRegistry == null) lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Null until connectViewModel runs; after a detach it is the cleared store until the next
        // attach replaces it.
        return viewModelStore;
    }

    public void setEventActionListener(@NonNull EventActionListener eventActionListener) {
        this.eventActionListener = eventActionListener;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Empty or null content shows a toast and stops. Type 1029 takes the barrage path and returns
     * without the final reset. Other types reach the host listener only if one is set, with the
     * mention stripped for 1003, and the input is then always reset.
     */
    public static void sendMessage(MessageInputBar bar, int type, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showFailed(bar.getContext().getString(R.string.please_enter_what_you_want_to_say));
            return;
        }
        MessageUserBean atTargetBean = null;
        if (type == 1029) {
            // A barrage needs a room id and is dropped while a previous one is still pending.
            if (bar.roomId == null || bar.sendingBarrage) {
                return;
            }
            bar.pendingBarrageText = content;
            //是否开启弹幕收费通知
            if (AppComponents.getInstance().preferences.getBoolean("disable_barrage_warning", false)) {
                bar.resetInput();
                bar.sendingBarrage = true;
                bar.viewModel.requestSendBarrageMessage(bar.roomId, bar.pendingBarrageText);
            } else {
                // Otherwise a charge dialog is created and shown unless one is already showing;
                // what follows is left to BarrageChargeListener, and the input is not reset here.
                if (bar.barrageChargeDialog == null || !bar.barrageChargeDialog.isShowing()) {
                    bar.barrageChargeDialog = new BarrageChargeDialog(bar.getContext());
                    bar.barrageChargeDialog.setActionCallbackListener(new BarrageChargeListener(bar));
                    bar.barrageChargeDialog.show();
                }
            }
            return;
        } else if (bar.eventActionListener != null) {
            if (type == 1003 && bar.atTargetBean != null) {
                // Example: with nickName nick and content "@nick hi", the listener receives " hi"
                // plus the bean; without a target the content passes through unchanged and the
                // bean stays null.
                content = content.replace("@" + bar.atTargetBean.nickName, "");
                atTargetBean = bar.atTargetBean;
            }
            bar.eventActionListener.onSendMessage(type, content, atTargetBean);
        }
        bar.resetInput();
    }


    /**
     * Returns inputMode to the current tab's base mode, so after a 1003 mention send the mode goes
     * back to 1000 while the barrage tab stays at 1029.
     */
    public final void resetInput() {
        atTargetBean = null;
        inputMode = messageMode ? 1000 : 1029;
        pendingText = null;
        binding.messageInputEdit.setText("");
        sendingBarrage = false;
    }

    /**
     * Works as a two-step back. With the emoji panel showing it only hides the panel; otherwise it
     * clears the text and the mention and hides the whole bar through setInputVisible, which also
     * hides the keyboard and notifies the listener.
     */
    public final void dismissInput() {
        if (binding.emojiPanelLayout.isShown()) {
            binding.emojiPanelLayout.setVisibility(View.GONE);
        } else {
            pendingText = null;
            atTargetBean = null;
            binding.messageInputEdit.setText("");
            setInputVisible(false);
        }
    }


    /**
     * Hides the emoji panel on every call and clears the text only when the tab actually changes.
     * It then applies the per-tab length limit (140 for messages, 30 for barrages), selection
     * state, colors, hint and emoji button visibility, and sets inputMode to 1000 or 1029.
     */
    public final void setMessageMode(boolean message) {
        binding.emojiPanelLayout.setVisibility(View.GONE);
        if (messageMode != message) {
            //因为弹幕跟消息的字符限制个数不一样，这里切换Tab的时候，需要直接清空输入框
            pendingText = null;
            binding.messageInputEdit.setText("");
        }
        messageMode = message;
        // Replacing the filter array drops any other filters previously set on the field.
        binding.messageInputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(message ? 140 : 30)});
        binding.tabMsgLayout.setSelected(message);
        binding.tabMsgIcon.setSelected(message);
        binding.tabMsgText.setTextColor(message ? Color.WHITE : Color.parseColor("#FFBFB7E2"));
        binding.tabBarrageLayout.setSelected(!message);
        binding.tabBarrageIcon.setSelected(!message);
        binding.tabBarrageText.setTextColor(message ? Color.parseColor("#FFBFB7E2") : Color.WHITE);
        binding.messageInputEdit.setHint(message ? R.string.say_something : R.string.bullet_price_tip);
        binding.barEmojiBtn.setVisibility(message ? VISIBLE : GONE);
        inputMode = message ? 1000 : 1029;
    }

    /**
     * Showing the bar also requests focus on the text field after the keyboard call; the listener
     * is told about both directions.
     */
    public final void setInputVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            KeyboardUtils.showKeyboard(this);
        } else {
            KeyboardUtils.hideKeyboard(this);
        }
        if (visible) {
            binding.messageInputEdit.requestFocus();
        }
        if (eventActionListener != null) {
            eventActionListener.onInputVisibilityChanged(this, visible);
        }
    }

    public void setAtTargetBean(MessageUserBean bean) {
        if (bean == null) {
            return;
        }
        this.atTargetBean = bean;
        this.inputMode = 1003;
        SpannableString ss = new SpannableString(String.format("@%s ", this.atTargetBean.nickName));
        // The themed getColor overload exists from API 23, so on older versions the mention is
        // inserted without color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int color = getContext().getResources().getColor(R.color.color_ffffe3a7, getContext().getTheme());
            ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.messageInputEdit.setText(ss);
    }


    /**
     * onSendMessage gets atUserInfo only for type 1003 with a target set; barrage sends (1029)
     * never reach it.
     */
    public interface EventActionListener {

        void onSendMessage(int type, String content, @Nullable MessageUserBean atUserInfo);

        void onInputVisibilityChanged(View targetView, boolean visible);

        void onExtraAction();
    }


}
