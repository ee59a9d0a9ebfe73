/*
 * Groups a RelativeLayout root with an EaseChatMessageListLayout, an InputMenuBar and a plain
 * View. The static bind builds it from an already inflated root by casting that root and finding
 * the three children by id, and getRoot returns the cast root.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.module_im.R;
import com.jalvomex.module_im.view.EaseChatMessageListLayout;
import com.jalvomex.module_im.view.InputMenuBar;

public final class LayoutChatFrameBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EaseChatMessageListLayout layoutChatMessage;

    @NonNull
    public final InputMenuBar layoutMenu;

    /**
     * Filled by bind from the R.id.mask_layout view.
     */
    @NonNull
    public final View frameView;

    /**
     * Parameter names differ from the fields: chatList goes into layoutChatMessage and inputMenu
     * into layoutMenu.
     */
    public LayoutChatFrameBinding(@NonNull RelativeLayout rootLayout,
                                  @NonNull EaseChatMessageListLayout chatList,
                                  @NonNull InputMenuBar inputMenu,
                                  @NonNull View frameView) {
        this.rootLayout = rootLayout;
        this.layoutChatMessage = chatList;
        this.layoutMenu = inputMenu;
        this.frameView = frameView;
    }

    @NonNull
    public static LayoutChatFrameBinding bind(@NonNull View root) {
        // Throws ClassCastException unless root is a RelativeLayout; findViewById returns null for
        // an id absent under root, and that null is stored.
        return new LayoutChatFrameBinding((RelativeLayout) root, root.findViewById(R.id.layout_chat_message),
                root.findViewById(R.id.layout_menu), root.findViewById(R.id.mask_layout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
