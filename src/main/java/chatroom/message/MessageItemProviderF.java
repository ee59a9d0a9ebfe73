/*
 * Binds an emoji chat row. The message is converted to a MessageEmojiDto and the sender's avatar,
 * frame and nickname are shown. The emoji picture is looked up by its name among the app's
 * drawables. Rows of view type 1016 use item_message_body_emoji.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.lib_common.bean.rtm.MessageEmojiDto;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * An emoji a user sent: the sender and the emoji.
 */
public final class MessageItemProviderF extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        MessageEmojiDto dto = JsonConverter.fromJson((MessageBean) obj, MessageEmojiDto.class);
        // Nothing is bound when the converted emoji message is null or has no sender.
        if (dto == null || dto.user == null) {
            return;
        }
        MessageUserBean user = dto.user;
        ((MessageAvatarView) holder.getView(R.id.avatar_view)).setAvatarAndFrame(user.avatarUrl, user.getFrameUrl());
        holder.setText(R.id.user_nickname, user.nickName);
        // getIdentifier returns 0 when no drawable has that name, the same value used for a null
        // name. Setting resource 0 leaves the image view without a picture instead of failing.
        int emoji = dto.emojiName == null ? 0
                : getContext().getResources().getIdentifier(dto.emojiName, "drawable", getContext().getPackageName());
        holder.setImageResource(R.id.emoji_view, emoji);
    }

    @Override
    public final int getItemViewType() {
        return 1016;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_emoji;
    }
}
