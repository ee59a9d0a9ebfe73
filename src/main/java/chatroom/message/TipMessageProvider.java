/*
 * Binds a tip row by writing the message data's text into the tip layout's content view.
 */
package chatroom.message;

import com.jalvomex.module_chatroom.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;

public final class TipMessageProvider extends BaseItemProvider {

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object obj) {
        MessageBean item = (MessageBean) obj;
        Object data = item.data;
        // With null data the view is cleared.
        if(data != null) {
            // Any data type is accepted; its toString result is what the user sees.
            baseViewHolder.setText(R.id.message_content_view, data.toString());
        } else {
            baseViewHolder.setText(R.id.message_content_view, "");
        }
    }

    @Override
    public final int getItemViewType() {
        // Item view type 997 routes tip messages to this provider.
        return 997;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_tip;
    }
}
