/*
 * Binds a row for a user who entered on a ride. The message is converted to an RtmInOutBean, the
 * user's avatar, frame and nickname are shown, and the fixed join_room_by_msg text becomes the
 * content. Rows of view type 10012 use item_message_body_in_by_ride.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.lib_common.bean.rtm.RtmInOutBean;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * A user entered the room on a ride.
 */
public final class MessageItemProviderG extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        RtmInOutBean dto = JsonConverter.fromJson((MessageBean) obj, RtmInOutBean.class);
        // Nothing is bound when the converted message is null or has no user.
        if (dto == null || dto.user == null) {
            return;
        }
        MessageUserBean user = dto.user;
        ((MessageAvatarView) holder.getView(R.id.avatar_view)).setAvatarAndFrame(user.avatarUrl, user.getFrameUrl());
        holder.setText(R.id.user_nickname, user.nickName);
        // This text takes no per-message value, so only the avatar and nickname differ between
        // these rows.
        holder.setText(R.id.message_content_view, getContext().getString(R.string.join_room_by_msg));
    }

    @Override
    public final int getItemViewType() {
        return 10012;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_in_by_ride;
    }
}
