/*
 * Builds the chat input area. It inflates a layout with a primary-menu container and an
 * extended-menu container, puts a primary menu (an InputPrimaryMenu by default) and an emoji panel
 * into them as child views or as fragments, and registers itself as their listener. The primary
 * menu calls back here to toggle the emoji panel and to send text. Sending casts the chat listener
 * to PrivateChatLayout and its validate listener to PrivateChatFragment, stores the text as the
 * fragment's pending text, and submits a validateMessage request whose result goes to a
 * ValidateMessageObserver. Both containers are only assigned in onFinishInflate, so every show
 * call depends on that having run.
 */
package com.jalvomex.module_im.view;

import android.content.Context;
import android.support.v4.media.ApiClientSteps;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;

import observer.RequestObserver;

import com.jalvomex.module_im.R;
import com.jalvomex.module_im.api.ImApi;
import com.jalvomex.module_im.fragment.PrivateChatFragment;
import com.jalvomex.module_im.viewmodel.PrivateChatViewModel;
import com.jalvomex.module_im.viewmodel.ValidateMessageObserver;
import com.jalvomex.module_im.viewmodel.MessageParams;
import com.welretra.lib_base.bean.BaseBean;

import io.reactivex.rxjava3.core.Observable;

import chat.ChatInputMenuListener;
import inputmenu.EmojiIconMenu;
import inputmenu.InputMenuBase;
import inputmenu.InputMenuListener;
import inputmenu.PrimaryMenu;
import interfaces.ValidateMessageListener;

public class InputMenuBar extends LinearLayout implements InputMenuListener, InputMenuBase {
    /**
     * Passed as defStyleAttr by the two-argument constructor, so no default style attribute is
     * applied.
     */
    public static final int DEFAULT_INT = 0;
    public PrimaryMenu primaryMenu;
    public EmojiIconMenu emojiIconMenu;
    public FrameLayout primaryMenuContainer;
    public FrameLayout extendMenuContainer ;
    /**
     * Wherever it is used it is cast to PrivateChatLayout, so any other implementation throws
     * ClassCastException.
     */
    public ChatInputMenuListener chatInputMenuListener;
    /**
     * Read by InputPrimaryMenu's gift button; while it is null, gift clicks do nothing.
     */
    public String targetUserId;

    public InputMenuBar(Context context) {
        this(context, null);
    }

    public InputMenuBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_INT);
    }

    public InputMenuBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views directly under this bar.
        LayoutInflater.from(context).inflate(R.layout.layout_input_menu_bar, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout chatMenuContainer = findViewById(R.id.chat_menu_container);
        primaryMenuContainer = findViewById(R.id.primary_menu_container);
        extendMenuContainer  = findViewById(R.id.extend_menu_container);
        // Runs after both containers are looked up because showPrimaryMenu writes into
        // primaryMenuContainer.
        showPrimaryMenu();
        //Init EmotionMenu
        if (emojiIconMenu == null) {
            // A menu set through setCustomEmojiIconMenu before inflation finished is kept; only
            // when none was set is the default panel built and initialised.
            EmojiIconPanel panel = new EmojiIconPanel(getContext());
            emojiIconMenu = panel;
            panel.init();
        }


    }
    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }


    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        chatInputMenuListener = listener;
    }

    public void setCustomPrimaryMenu(PrimaryMenu primaryMenu) {
        this.primaryMenu = primaryMenu;
        // Re-running showPrimaryMenu swaps the new menu into the container and registers this bar
        // as its listener.
        showPrimaryMenu();
    }

    public void setCustomEmojiIconMenu(EmojiIconMenu emojiIconMenu) {
        // Only stores the panel; it is shown on the next showEmojiIconMenu(true).
        this.emojiIconMenu = emojiIconMenu;
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public EmojiIconMenu getEmojiIconMenu() {
        return emojiIconMenu;
    }

    public final void showPrimaryMenu() {
        Log.e("InputMenuBar","showPrimaryMenu ......");
        if (primaryMenu == null) {
            primaryMenu = new InputPrimaryMenu(getContext());
        }
        // The container is cleared before the menu is added, so repeated calls never stack two
        // menus.
        if (primaryMenu instanceof View) {
            primaryMenuContainer.removeAllViews();
            primaryMenuContainer.addView((View) primaryMenu);
            primaryMenu.setInputPrimaryMenuListener(this);
        }

        // Fragment menus are only placed, and only get this listener, when the context is an
        // AppCompatActivity; otherwise nothing is shown.
        if (primaryMenu instanceof Fragment) {
            if (getContext() instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) getContext();
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.primary_menu_container, (Fragment) primaryMenu)
                        .commitAllowingStateLoss();
                primaryMenu.setInputPrimaryMenuListener(this);
            }
        }
    }


    /**
     * True fills and shows the extended container; false only hides it with GONE and leaves the
     * panel inside it.
     */
    public final void showEmojiIconMenu(boolean boolean1) {
        Log.e("InputMenuBar","showEmojiIconMenu boolean = " + boolean1);
        if (boolean1) {
            Log.e("InputMenuBar","showEmojiIconMenu ......");
            if (emojiIconMenu == null) {
                EmojiIconPanel panel = new EmojiIconPanel(getContext());
                emojiIconMenu = panel;
                panel.init();
            }
            if (emojiIconMenu instanceof View) {
                extendMenuContainer.setVisibility(View.VISIBLE);
                extendMenuContainer.removeAllViews();
                extendMenuContainer.addView((View) emojiIconMenu);
                emojiIconMenu.setEmojiIconMenuListener(this);
            }

            if (emojiIconMenu instanceof Fragment && getContext() instanceof AppCompatActivity) {
                extendMenuContainer.setVisibility(View.VISIBLE);
                AppCompatActivity activity = (AppCompatActivity) getContext();
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.extend_menu_container, (Fragment) emojiIconMenu)
                        .commitAllowingStateLoss();
                emojiIconMenu.setEmojiIconMenuListener(this);
            }

            // isShown is true only if the container and every ancestor are visible, so the bottom
            // menu is requested only when the panel is actually on screen.
            if (extendMenuContainer.isShown()) {
                if (chatInputMenuListener != null) {
                    PrivateChatLayout chatLayout = (PrivateChatLayout) chatInputMenuListener;
                    chatLayout.showBottomMenu();
                }
            }

        } else {
            extendMenuContainer.setVisibility(View.GONE);
        }

    }

    public final void hideSoftKeyboard() {
        Log.e("InputMenuBar","hideSoftKeyboard ......");
        if (primaryMenu != null) {
            // Any custom primary menu that is not an InputPrimaryMenu makes this cast throw.
            InputPrimaryMenu inputPrimaryMenu = (InputPrimaryMenu) primaryMenu;
            inputPrimaryMenu.hideSoftKeyboard();
        }
    }

    public final void sendMessage(String content) {
        Log.e("InputMenuBar", "onSendBtnClicked content:" + content);
        // Null or empty text is dropped here, so callers may pass whatever the field holds.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (chatInputMenuListener != null) {
            PrivateChatLayout chatLayout = (PrivateChatLayout) chatInputMenuListener;
            Log.e("PrivateChatLayout", "onSendMessage to listener content = " + content);
            ValidateMessageListener sendMessageListener = chatLayout.validateListener;
            if (sendMessageListener != null) {
                PrivateChatFragment fragment = (PrivateChatFragment) sendMessageListener;
                if (!TextUtils.isEmpty(content)) {
                    // The text is stored on the fragment before validation starts, which lets the
                    // validation result refer back to it.
                    fragment.pendingText = content;
                    PrivateChatViewModel viewModel = fragment.viewModel;
                    // The request targets the fragment's conversationId, not this bar's
                    // targetUserId.
                    String targetUserId = fragment.conversationId;
                    MessageParams request = new MessageParams(viewModel, targetUserId, content);
                    Observable<BaseBean<String>> call = ApiClient.createService(ImApi.class).validateMessage(request);
                    ApiClient client = ApiClient.getInstance();
                    // The validateMessage call is handed to ApiClientSteps.throughTransformer with
                    // the client passed twice and a RequestObserver wrapping a
                    // ValidateMessageObserver built on the same view model.
                    ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new ValidateMessageObserver(viewModel)), call);
                }
            }
        }
    }

}
