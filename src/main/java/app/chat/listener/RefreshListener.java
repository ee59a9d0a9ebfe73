/*
 * Links the pull-to-refresh gesture to the fragment's view model, which is asked to reload
 * conversations on each refresh. The indicator is not stopped here; ConversationListObserver stops
 * it when a non-null list arrives.
 */
package app.chat.listener;

import androidx.annotation.NonNull;

import com.jalvomex.module_im.fragment.MessageListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class RefreshListener implements OnRefreshListener {
    public final MessageListFragment fragment;

    public RefreshListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadConversations();
    }
}
