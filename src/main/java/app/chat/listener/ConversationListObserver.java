/*
 * Reacts to a new conversation list as an androidx lifecycle Observer. It stops the
 * pull-to-refresh animation, builds an emoji-rendered copy of each row's last message in
 * lastMsgEmoji and then gives the list to the fragment's adapter. A null list is ignored and
 * leaves the refresh indicator running.
 */
package app.chat.listener;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jalvomex.module_im.bean.MessageListBean;
import com.jalvomex.module_im.fragment.MessageListFragment;

import java.util.List;

import emoji.EmojiSpan;
import emoji.EmojiTable;

/**
 * 进行表情替换
 */
public final class ConversationListObserver implements Observer {
    public final MessageListFragment fragment;

    public ConversationListObserver(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        List<MessageListBean> list = (List<MessageListBean>) o;
        if (list != null) {
            MessageListFragment fragment = this.fragment;

            fragment.binding.refreshLayout.finishRefresh();

            Context context = fragment.getContext();
            for (MessageListBean bean : list) {
                // Null rows and rows with an empty last message are skipped, and a skipped row
                // keeps its previous lastMsgEmoji.
                if (bean == null) {
                    continue;
                }

                // 最后一条消息
                String lastMsg = bean.lastMsg;
                if (TextUtils.isEmpty(lastMsg))
                    continue;

                SpannableStringBuilder builder = new SpannableStringBuilder(lastMsg);
                // This loop checks the first 35 entries of the parallel codes and icons arrays.
                // Every occurrence of a code gets a span with the matching icon. Each search
                // resumes where the last match ended, so matches never overlap. For example, a
                // code of length 4 found at 3 is spanned from 3 to 7, and the next search starts
                // at 7.
                for (int i = 0; i < 35; i++) {
                    String code = EmojiTable.codes[i];
                    int end;
                    for (int start = lastMsg.indexOf(code); start >= 0; start = lastMsg.indexOf(code, end)) {
                        EmojiSpan span = new EmojiSpan(context, EmojiTable.icons[i]);
                        end = start + code.length();
                        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                bean.lastMsgEmoji = builder;
            }

            // 更新数据
            fragment.adapter.setNewInstance(list);
        }
    }
}
