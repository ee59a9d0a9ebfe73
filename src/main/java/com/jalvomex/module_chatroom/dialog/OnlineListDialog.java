/*
 * Shows a room's online users in a pull-to-refresh list inside a dialog. The view model is built
 * from roomId, so roomId must be set before the view model is requested. Its network results
 * arrive in onNetworkResponded and, on success, replace the adapter's list. Tapping a row forwards
 * that user's id, avatar and resource entity to the listener of the chat room event provider,
 * which the ARouter injection in onViewCreated fills in.
 */
package com.jalvomex.module_chatroom.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.OnlineListAdapter;
import com.jalvomex.module_chatroom.databinding.ChatDialogOnlineListBinding;
import com.jalvomex.module_chatroom.viewmodel.OnlineListViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDialogMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import provider.ChatRoomEventProvider;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OnlineListDialog extends BaseDialogMvvmFragment {

    /**
     * Null until the ARouter injection in onViewCreated runs. Item taps read its listener.
     */
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider chatroomEventProvider;

    public OnlineListAdapter adapter;
    public String roomId;

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_online_list;
    }

    /**
     * A failed response leaves the current list unchanged. Each successful one replaces the whole
     * list with the returned items.
     */
    @Override
    public final void onNetworkResponded(Object response, boolean isSuccess) {
        List<RoomOnlineUserViewModel> result = (List)response;
        if (isSuccess) {
            adapter.setList(result);
        }

    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The factory passes roomId only when the view model is first created. Later calls on this
        // dialog get the same instance, so a changed roomId is not picked up.
        return new ViewModelProvider(this, new OnlineListViewModel.OnlineListViewModelFactory(roomId)).get(OnlineListViewModel.class);
    }

    @Override
    public final void onViewCreated() {
        // Must run before any row tap, since it sets chatroomEventProvider, which the click
        // handler uses.
        ARouter.getInstance().inject(this);
        adapter = new OnlineListAdapter(R.layout.chat_item_online_user);
        ((ChatDialogOnlineListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ChatDialogOnlineListBinding) mBinding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoomOnlineUserViewModel user = (RoomOnlineUserViewModel)adapter.getData().get(position);
                // The nickname is passed as null, so the receiver gets only the id, avatar and
                // resource entity.
                chatroomEventProvider.listener.onResourceUpdated(user.userId, user.headUrl, null, user.resourceEntity);
            }
        });
        ((ChatDialogOnlineListBinding) mBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Refresh clears the no-more-data flag so load-more works again, ends the refresh
            // animation at once, then asks the view model to reload.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ChatDialogOnlineListBinding) mBinding).refreshLayout.setNoMoreData(false);
                ((ChatDialogOnlineListBinding) mBinding).refreshLayout.finishRefresh();
                ((OnlineListViewModel) viewModel).refresh();
            }
        });
        ((ChatDialogOnlineListBinding) mBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Load-more ends its animation at once and asks the view model to load further data.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((ChatDialogOnlineListBinding) mBinding).refreshLayout.finishLoadMore();
                ((OnlineListViewModel) viewModel).getCachedDataAndLoad();
            }
        });
    }
}
