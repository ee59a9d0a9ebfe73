/*
 * Shows a one-to-one chat screen opened through an ARouter path, with ARouter filling userId,
 * userName and userAvatar from the intent. createBinding inflates the layout and checks that the
 * required views exist. initView then sets the toolbar title and avatar and embeds a
 * PrivateChatFragment for userId in the container. Tapping the toolbar option opens a profile
 * route for the same user.
 */
package com.jalvomex.module_im;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.support.v4.media.ArouterServiceLocator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.activity.BaseLiveActivity;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_im.databinding.ActivityPrivateChatBinding;
import com.jalvomex.module_im.fragment.PrivateChatFragment;
import com.jalvomex.module_im.viewmodel.PrivateChatViewModel;

/**
 * 私聊页面
 */
@Route(path = "/message/PrivateChatActivity")
public class PrivateChatActivity extends BaseLiveActivity<ActivityPrivateChatBinding, PrivateChatViewModel> implements View.OnClickListener, ToolbarView.OptionClickListener {

    @Autowired public String userId;
    @Autowired public String userName;
    @Autowired public String userAvatar;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initData() {
        // Logs the injected userId under the activity's tag, so a null value shows up here before
        // initView skips the chat.
        ArouterServiceLocator.appendAndLog(new StringBuilder("onDataObserve() userId = "), userId, "PrivateChatActivity");
    }

    @Override
    public final ActivityPrivateChatBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_private_chat, null, false);
        // 记录当前查找的 id，缺失时用于报错
        int id = R.id.container;
        // The container is looked up only to prove it exists, because the binding is built from
        // the root and the toolbar alone.
        LinearLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new ActivityPrivateChatBinding((RelativeLayout) view, toolbar);
            }
        }
        // id holds the last id that was looked up, so the error names the first missing view. For
        // example, if the container is found but the toolbar is not, the message names the
        // toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ((ActivityPrivateChatBinding) binding).toolbar.setOnClickListener(this);
        ((ActivityPrivateChatBinding) binding).toolbar.setToolbarOptionClickListener(this);
        if (userName != null) {
            ((ActivityPrivateChatBinding) binding).toolbar.setTitleText(userName);
        }
        if (userAvatar != null) {
            ImageLoader.loadAvatarUrl(this, userAvatar, ((ActivityPrivateChatBinding) binding).toolbar.getOptionImageView());
        }
        // Without a userId no chat fragment is added, though the title and avatar set above still
        // apply.
        if (userId == null) {
            return;
        }
        // 加载私聊 Fragment
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The fragment gets the peer's userId as its conversationId and the fixed chatType 1
        // through its arguments.
        bundle.putString("conversationId", userId);
        bundle.putInt("chatType", 1);
        Fragment fragment = new PrivateChatFragment();
        fragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment)
                .commit();
    }

    @Override
    public final void onOptionClick() {
        // Passes userId as targetUserId to the profile route, even when it is null.
        ARouter.getInstance().build("/home/profile_activity")
                .withString("targetUserId", userId)
                .navigation();
    }

    @Override
    public void onClick(View view) {

    }
}
