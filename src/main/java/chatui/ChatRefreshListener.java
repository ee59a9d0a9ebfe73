/*
 * Connects a swipe-to-refresh gesture to the chat message list: each pull calls refreshMessages on
 * the layout passed to the constructor.
 */
package chatui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.module_im.view.EaseChatMessageListLayout;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EaseChatMessageListLayout layout;

    @Override
    public final void onRefresh() {
        layout.refreshMessages();
    }

    public ChatRefreshListener(EaseChatMessageListLayout layout) {
        this.layout = layout;
    }


}
