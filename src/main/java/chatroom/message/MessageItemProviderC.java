/*
 * Binds a gift chat row. The message is converted to a MessageGiftDto and the sender's avatar,
 * frame and nickname are shown. The gift_message string is then filled with the gift's name,
 * amount and receiver's nickname, and the gift icon is loaded into gift_icon. Rows of view type
 * 1005 use item_message_body_gift.
 */
package chatroom.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;
import android.widget.ImageView;
import app.image.ImageLoader;
import com.jalvomex.module_chatroom.R;

import json.JsonConverter;

/**
 * A gift: who sent which gift, how many, to whom.
 */
public final class MessageItemProviderC extends BaseItemProvider {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        MessageGiftDto dto = JsonConverter.fromJson((MessageBean) obj, MessageGiftDto.class);
        // Nothing is bound when the converted gift is null or has no sender.
        if (dto == null || dto.user == null) {
            return;
        }
        MessageUserBean user = dto.user;
        ((MessageAvatarView) holder.getView(R.id.avatar_view)).setAvatarAndFrame(user.avatarUrl, user.getFrameUrl());
        holder.setText(R.id.user_nickname, user.nickName);
        // Only the first receiver is named. A null or empty receiver list, or a null first entry,
        // gives an empty name rather than an exception.
        String receiver = dto.receiveGiftUser == null || dto.receiveGiftUser.isEmpty() || dto.receiveGiftUser.get(0) == null
                ? "" : dto.receiveGiftUser.get(0).nickName;
        holder.setText(R.id.message_content_view, getContext().getString(R.string.gift_message, dto.giftName, dto.giftAmount, receiver));
        // The icon is loaded through the provider's context into the row's gift_icon view,
        // whatever the row showed before.
        ImageLoader.loadImageUrl(getContext(), dto.giftIcon, (ImageView) holder.getView(R.id.gift_icon));
    }

    @Override
    public final int getItemViewType() {
        return 1005;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_gift;
    }
}
