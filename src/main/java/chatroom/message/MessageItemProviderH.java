/*
 * Binds a system line. The message is converted to a MessageDataDto and its content is shown as is
 * in item_message_body_system, for rows of view type 999.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * A line of the room's system.
 */
public final class MessageItemProviderH extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        MessageDataDto dto = JsonConverter.fromJson((MessageBean) obj, MessageDataDto.class);
        // Only the dto is checked, so a null content is passed on to setText unchanged.
        if (dto != null) {
            holder.setText(R.id.message_content_view, dto.content);
        }
    }

    @Override
    public final int getItemViewType() {
        return 999;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_system;
    }
}
