/*
 * Forwards a click on a row's inner layout to the adapter's item-click listener, so tapping that
 * layout acts like tapping the row.
 */
package app.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_im.adapter.MessageListAdapter;
import com.jalvomex.module_im.bean.MessageListBean;

/**
 * 条目点击监听器
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final MessageListAdapter adapter;
    public final MessageListBean bean;

    public LayoutClickListener(MessageListAdapter adapter, LinearLayout layout, MessageListBean bean) {
        this.adapter = adapter;
        this.layout = layout;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        OnItemClickListener listener = adapter.getOnItemClickListener();
        // The position is looked up from the bean at click time, so it stays correct after rows
        // above it have been removed.
        int position = adapter.getItemPosition(bean);
        listener.onItemClick(adapter, layout, position);
    }
}
