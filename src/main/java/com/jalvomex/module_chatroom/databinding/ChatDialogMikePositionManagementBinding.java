/*
 * Data binding base for the mic position management dialog. It exposes a frame layout, an
 * indicator from the MagicIndicator library and a view pager, and it declares no observable
 * fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatDialogMikePositionManagementBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The 0 passed up means that no observable local fields exist; the indicator and the pager are
     * only stored here and are not linked to each other.
     */
    public ChatDialogMikePositionManagementBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
