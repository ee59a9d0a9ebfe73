/*
 * Binds a plain chat text message: the avatar, the nickname as ordinary text, gender and age, and
 * the message content. Unlike BubbleTextProvider it uses no bubble image and starts no download,
 * but it shares the same row layout. Rows whose data cannot be converted, or that carry no user,
 * are left unbound.
 */
package chatroom.message;

import com.jalvomex.module_chatroom.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.MessageAvatarView;
import json.JsonConverter;

public final class PlainTextProvider extends BaseItemProvider {

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object obj) {
        MessageBean item = (MessageBean) obj;
        // Null data or a null user leaves the row's previous contents in place.
        MessageDataDto dataDto = JsonConverter.fromJson(item, MessageDataDto.class);
        if(dataDto != null) {
            MessageUserBean user = dataDto.user;
            if(user != null) {
                // The avatar is registered for the adapter's click and long-click callbacks, as in
                // BubbleTextProvider.
                addChildClickViewIds(R.id.avatar_view);
                addChildLongClickViewIds(R.id.avatar_view);
                MessageAvatarView avatarView = baseViewHolder.getView(R.id.avatar_view);
                avatarView.setAvatarAndFrame(user.avatarUrl, user.frameUrl);
                if(dataDto.user != null) {
                    // The nickname is set as plain text here, whereas BubbleTextProvider uses the
                    // level-aware nickname view.
                    baseViewHolder.setText(R.id.user_nickname, user.nickName);
                }
                CommonGenderView genderView = baseViewHolder.getView(R.id.user_gender_view);
                genderView.setGenderAndAge(user.gender, user.age);
                // The content goes into the same view id that BubbleTextProvider uses for its
                // fallback text.
                baseViewHolder.setText(R.id.message_content_view, dataDto.content);
            }
        }
    }

    @Override
    public final int getItemViewType() {
        // Item view type 3003 routes messages to this provider.
        return 3003;
    }

    @Override
    public final int getLayoutId() {
        // This is the same layout BubbleTextProvider inflates, so the bubble view in it is never
        // touched here.
        return R.layout.item_message_body_text;
    }
}
