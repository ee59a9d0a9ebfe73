package app.chat.listener;

import androidx.annotation.NonNull;

import com.jalvomex.module_im.fragment.MessageListFragment;

import qe.h_2;

public final class RefreshListener implements ue.c_2 {
    public final MessageListFragment fragment;

    public RefreshListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NonNull h_2 refreshLayout) {
        // Each pull-to-refresh triggers a full reload of the conversation list.
        fragment.viewModel.loadConversations();
    }
}
