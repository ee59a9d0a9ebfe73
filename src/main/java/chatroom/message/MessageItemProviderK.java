/*
 * Binds the fallback row of view type 0. The whole message object is serialized back to JSON and
 * shown as plain text in item_message_body_debug, so its raw fields are visible.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * A message without a type, shown as its text.
 */
public final class MessageItemProviderK extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        holder.setText(R.id.message_content_view, JsonConverter.toJson(obj));
    }

    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_debug;
    }
}
