/*
 * Keeps direct references to the root RelativeLayout, a RoundedImageView and two TextViews of the
 * chat_layout_suspension_tip layout, so callers avoid repeated lookups. The static inflate factory
 * builds the tree, attaches it only on request, finds each child by id and passes them to the
 * constructor. After that, getRoot returns the stored root.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatLayoutSuspensionTipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView imageIcon;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvContent;

    public ChatLayoutSuspensionTipBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView imageIcon,
            @NonNull TextView tvGame,
            @NonNull TextView tvContent
    ) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.tvGame = tvGame;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatLayoutSuspensionTipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still applies the parent's layout params, but it
        // returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.chat_layout_suspension_tip, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a RelativeLayout, or a
        // ClassCastException is thrown before any child is looked up.
        return new ChatLayoutSuspensionTipBinding((RelativeLayout) root, root.findViewById(R.id.image_icon),
                root.findViewById(R.id.tv_game), root.findViewById(R.id.tv_content));
    }
}
