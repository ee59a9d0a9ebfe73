/*
 * Opens the screen for a tapped conversation row through ARouter paths. Rows of item type 2 open
 * the private chat and pass the row's user id, name and avatar as string extras. Other rows are
 * routed by position: 0 and 1 each open a fixed screen, and any other position does nothing.
 */
package app.chat.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_im.bean.MessageListBean;
import com.jalvomex.module_im.fragment.MessageListFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ConversationItemClickListener implements OnItemClickListener {
    public final MessageListFragment fragment;

    public ConversationItemClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row is read from the fragment's adapter rather than the adapter argument, so both
        // must hold the same list.
        MessageListBean bean = fragment.adapter.getItem(position);
        int itemType = bean.getItemType();
        // 类型 2 为私聊会话，其余按位置跳转固定入口
        if (itemType == 2) {
            String userId = bean.userId;
            String userName = bean.userName;
            String userAvatar = bean.head;

            ARouter.getInstance();
            ARouter.getInstance().build("/message/PrivateChatActivity")
                    .withString("userId", userId)
                    .withString("userName", userName)
                    .withString("userAvatar", userAvatar)
                    .navigation();
        } else if (position == 0) {
            // This branch is reached only for rows that are not private chats, so a private chat
            // at position 0 still opens the chat.
            ARouter.getInstance().build("/message/OfficialMessageActivity").navigation();
        } else if (position == 1) {
            ARouter.getInstance().build("/user/FriendsAndFollowsActivity").navigation();
        }
    }
}
