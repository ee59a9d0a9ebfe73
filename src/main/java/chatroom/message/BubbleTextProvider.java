/*
 * Binds a chat text message whose sender may have a custom bubble image. The message is converted
 * to a data object, and rows with no data or no user are left unbound. The avatar, nickname and
 * gender views are filled, and then the text goes either into the bubble view, via an asynchronous
 * image download handled by BubbleImageTarget, or straight into the plain content view. The bubble
 * view's tag holds the pending target, so a reused row can cancel an older download before
 * starting a new one.
 */
package chatroom.message;

import com.jalvomex.module_chatroom.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.lib_common.view.NicknameView;
import json.JsonConverter;

import java.io.File;

public final class BubbleTextProvider extends BaseItemProvider {

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object itemObj) {
        MessageBean item = (MessageBean) itemObj;
        // A null result, or one with no user, leaves the row exactly as a previous bind left it.
        MessageDataDto dataDto = JsonConverter.fromJson(item, MessageDataDto.class);
        if(dataDto != null) {
            MessageUserBean user = dataDto.user;
            if(user != null) {
                // Registers the avatar for the adapter's child click and long-click callbacks.
                addChildClickViewIds(R.id.avatar_view);
                addChildLongClickViewIds(R.id.avatar_view);
                MessageAvatarView avatarView = helper.getView(R.id.avatar_view);
                avatarView.setAvatarAndFrame(user.avatarUrl, user.frameUrl);
                NicknameView nicknameView = helper.getView(R.id.user_nickname);
                nicknameView.setNicknameWithLevel(user.gender, user.nickName);
                CommonGenderView genderView = helper.getView(R.id.user_gender_view);
                genderView.setGenderAndAge(user.gender, user.age);
                String content = dataDto.content;
                TextView contentView = helper.getView(R.id.message_content_view);
                TextView bubbleView = helper.getView(R.id.message_bubble_view);
                // Rows are recycled, so a download started for an earlier message could still
                // finish and overwrite this row; clearing that target cancels it first.
                Object previousTarget = bubbleView.getTag();
                if(previousTarget instanceof BubbleImageTarget) {
                    Glide.with(getContext()).clear((BubbleImageTarget) previousTarget);
                    bubbleView.setTag(null);
                }
                if(user.hasBubble()) {
                    // Download the bubble image as a file and use it as the text background
                    RequestBuilder<File> request = Glide.with(getContext()).downloadOnly()
                            .load(user.resourceEntity.chatBubbleUrl);
                    BubbleImageTarget target = new BubbleImageTarget(this, bubbleView, content, contentView);
                    // The tag is the only link to the pending target, and the next bind of this
                    // view relies on it to cancel.
                    bubbleView.setTag(target);
                    request.into(target);
                } else {
                    // With no bubble the text is set at once, and the bubble view is hidden so no
                    // stale background shows.
                    contentView.setText(content);
                    contentView.setVisibility(View.VISIBLE);
                    bubbleView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final int getItemViewType() {
        // Item view type 1000 routes messages to this provider; the other providers here use 3003
        // and 997.
        return 1000;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_body_text;
    }
}
