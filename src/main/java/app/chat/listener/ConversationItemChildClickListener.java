/*
 * Handles taps on a conversation row's delete button. It shows a toast, resets that row's swipe
 * state, removes the row from the adapter and deletes the conversation through the Hyphenate chat
 * SDK. The row's user id is the key for both the swipe state and the SDK conversation. Any other
 * child view id is ignored.
 */
package app.chat.listener;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.jalvomex.lib_common.view.SwipeStateManager;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.adapter.MessageListAdapter;
import com.jalvomex.module_im.bean.MessageListBean;
import com.jalvomex.module_im.fragment.MessageListFragment;

import java.util.List;

/**
 * 侧滑删除对话处理
 */
public final class ConversationItemChildClickListener implements OnItemChildClickListener {
    public final MessageListFragment fragment;

    public ConversationItemChildClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.layoutDelete) {
            Toast.makeText(fragment.getContext(), R.string.delete,
                    Toast.LENGTH_LONG).show();

            MessageListAdapter messageListAdapter = fragment.adapter;
            List<MessageListBean> data = messageListAdapter.getData();
            // The id must be read before removeAt, because after removal this position refers to
            // another row or lies past the end.
            String userId = (data.get(position)).userId;

            // 重置该条目的侧滑状态
            SwipeStateManager swipeHelper = messageListAdapter.swipeHelper;
            // Holding the helper's lock keeps the state map and the layout map consistent with
            // each other. The state for this key is set to 0, and the stored layout is closed only
            // if the key has one.
            synchronized (swipeHelper.lock) {
                swipeHelper.stateByKey.put(userId, 0);
                if (swipeHelper.layoutByKey.containsKey(userId)) {
                    swipeHelper.layoutByKey.get(userId).close(true);
                }
            }
            messageListAdapter.removeAt(position);

            // 从环信侧删除对话
            EMChatManager chatManager = EMClient.getInstance().chatManager();
            chatManager.deleteConversation(userId, true); // 删除会话及消息记录

        }
    }
}
