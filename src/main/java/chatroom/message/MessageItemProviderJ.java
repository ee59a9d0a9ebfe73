/*
 * Binds a room-leave row. The message is converted to a MessageDataDto and the leaving user's
 * nickname fills the leave_room_msg string. It reuses the entry row's layout,
 * item_message_body_in_out_room, under its own view type 1002.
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
 * A user left the room.
 */
public final class MessageItemProviderJ extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        MessageDataDto dto = JsonConverter.fromJson((MessageBean) obj, MessageDataDto.class);
        // Without a converted message or user, the text is not changed.
        if (dto != null && dto.user != null) {
            holder.setText(R.id.message_content_view, getContext().getString(R.string.leave_room_msg, dto.user.nickName));
        }
    }

    @Override
    public final int getItemViewType() {
        return 1002;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_in_out_room;
    }
}
