/*
 * Holds the five views of the user's own mic panel for data binding: a subclass finds them and
 * passes them to the protected constructor, which stores each in a public final field for the
 * screen to read.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.TextView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that FragmentLianmaiMyMicBindingImpl binds, named as the screen reads them.
 */
public abstract class FragmentLianmaiMyMicBinding extends ViewDataBinding {
    @NonNull
    public final TextView micDurationText;
    @NonNull
    public final TextView leaveMicButton;
    @NonNull
    public final TextView applyMicButton;
    @NonNull
    public final TextView muteButton;
    @NonNull
    public final CommonRoundedAvatarView avatarView;

    protected FragmentLianmaiMyMicBinding(Object bindingComponent, View root,
            TextView micDurationText,
            TextView leaveMicButton,
            TextView applyMicButton,
            TextView muteButton,
            CommonRoundedAvatarView avatarView) {
        // The third argument is the count of observable local fields the binding watches; zero
        // means no bound field triggers a rebind.
        super(bindingComponent, root, 0);
        this.micDurationText = micDurationText;
        this.leaveMicButton = leaveMicButton;
        this.applyMicButton = applyMicButton;
        this.muteButton = muteButton;
        this.avatarView = avatarView;
    }
}
