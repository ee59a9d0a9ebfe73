/*
 * Hosts the conversation list: it builds its view binding by hand, wires a pull-to-refresh layout
 * and a vertical RecyclerView adapter, and hands refresh, item-click, child-click and data events
 * to listener objects that are given this fragment. The chat client message listener held by the
 * view model is registered in setupView and removed in onDestroyView, so those two calls must stay
 * paired. Each resume zeroes the view model's retry count and then logs in, initialises system
 * messages and reloads conversations, in that order.
 */
package com.jalvomex.module_im.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.chat.EMClient;
import com.jalvomex.lib_common.fragment.BaseLiveFragment;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.adapter.MessageListAdapter;
import com.jalvomex.module_im.databinding.FragmentMessageListBinding;
import com.jalvomex.module_im.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.chat.listener.ConversationItemChildClickListener;
import app.chat.listener.ConversationItemClickListener;
import app.chat.listener.ConversationListObserver;
import app.chat.listener.RefreshListener;

/**
 * 会话列表
 */
@Route(path = "/message/MessageListFragment")
public class MessageListFragment extends BaseLiveFragment<FragmentMessageListBinding, MessageViewModel> {

    public static final int INITIAL_PAGE = 0;
    /**
     * Created in setupView and null before that runs; the listener objects that receive this
     * fragment work against this instance.
     */
    public MessageListAdapter adapter;

    // 手动绑定视图，缺少必需控件时抛出异常
    @Override
    public final FragmentMessageListBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_message_list, null, false);
        // id always holds the view currently being checked, so when a lookup fails the exception
        // names the first missing view; for example, a missing recycler view leaves id at
        // R.id.recyclerView.
        int id = R.id.layout_title;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
                if (smartRefreshLayout != null) {
                    // The title view is only checked for presence; the binding keeps just the
                    // root, the list and the refresh layout.
                    return new FragmentMessageListBinding((RelativeLayout) view, recyclerView, smartRefreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupView() {
        // 注册环信消息监听
        EMClient.getInstance().chatManager().addMessageListener(((MessageViewModel) viewModel).messageListener);

        ((FragmentMessageListBinding) binding).refreshLayout.setEnableLoadMore(false);
        // Load-more is switched off above, so pull-to-refresh through RefreshListener is the only
        // gesture that reloads the list.
        SmartRefreshLayout refreshLayout = ((FragmentMessageListBinding) binding).refreshLayout;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        adapter = new MessageListAdapter();
        adapter.setOnItemClickListener(new ConversationItemClickListener(this));
        adapter.setOnItemChildClickListener(new ConversationItemChildClickListener(this));
        ((FragmentMessageListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((FragmentMessageListBinding) binding).recyclerView.setAdapter(adapter);

        // 数据监听
        ((MessageViewModel) viewModel).getData().observe(getViewLifecycleOwner(), new ConversationListObserver(this));
    }

    @Override
    public final void onDestroyView() {
        // Undoes the registration made in setupView; without it the view model's listener would
        // stay attached to the chat client after the view is destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(((MessageViewModel) viewModel).messageListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MessageViewModel) viewModel).retryCount = 0;
        ((MessageViewModel) viewModel).loginEaseMob();
        ((MessageViewModel) viewModel).initSystemMessages();
        ((MessageViewModel) viewModel).loadConversations();
    }

}
