/*
 * Groups the rider ribbon item's root with its message text and rider avatar, so callers reach
 * them through fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.MessageAvatarView;
import com.jalvomex.module_chatroom.R;

public final class ItemRiderRibbonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView messageContent;

    @NonNull
    public final MessageAvatarView riderAvatar;

    public ItemRiderRibbonBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView messageContent,
            @NonNull MessageAvatarView riderAvatar) {
        this.rootView = rootView;
        this.messageContent = messageContent;
        this.riderAvatar = riderAvatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRiderRibbonBinding bind(@NonNull View root) {
        // The given view must be the layout's root, because it is cast to RelativeLayout. The two
        // children are looked up beneath it with findViewById, and nothing is inflated or
        // attached.
        return new ItemRiderRibbonBinding((RelativeLayout) root,
                root.findViewById(R.id.message_content), root.findViewById(R.id.rider_avatar));
    }

}
