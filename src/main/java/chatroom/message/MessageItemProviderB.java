/*
 * Binds an @-mention chat row. The message is converted to a MessageDataDto, the sender's avatar,
 * frame and nickname are shown, and the content is prefixed with "@" and the mentioned user's
 * nickname. Rows of view type 1003 use item_message_body_at_user.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * An @-mention: the sender and the text addressed to the mentioned user.
 */
public final class MessageItemProviderB extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        MessageDataDto dto = JsonConverter.fromJson((MessageBean) obj, MessageDataDto.class);
        // Without a converted message or a sender there is nothing to show, so the row's views are
        // not touched.
        if (dto == null || dto.user == null) {
            return;
        }
        MessageUserBean user = dto.user;
        ((MessageAvatarView) holder.getView(R.id.avatar_view)).setAvatarAndFrame(user.avatarUrl, user.getFrameUrl());
        holder.setText(R.id.user_nickname, user.nickName);
        // Example: a toUser named "Ann" with content "hi" gives "@Ann hi". With no toUser the text
        // is just "hi", and a null content becomes "".
        String target = dto.toUser == null ? "" : "@" + dto.toUser.nickName + " ";
        holder.setText(R.id.message_content_view, target + (dto.content == null ? "" : dto.content));
    }

    @Override
    public final int getItemViewType() {
        return 1003;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_at_user;
    }
}
