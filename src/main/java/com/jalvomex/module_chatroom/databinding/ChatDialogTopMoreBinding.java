/*
 * Holds the views of the room's more-options sheet: an owner option group, an audience option
 * group, the cancel area and six text entries (mikePermission, blockedAccounts, closeRoom,
 * leaveRoom, reportRoom and roomInfoSetting). They are set once through the constructor, and with
 * 0 local fields nothing here triggers a rebind.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that ChatDialogTopMoreBindingImpl binds, named as the screen reads them.
 */
public abstract class ChatDialogTopMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ownerOptions;
    @NonNull
    public final LinearLayout audienceOptions;
    @NonNull
    public final RelativeLayout cancel;
    @NonNull
    public final TextView mikePermission;
    @NonNull
    public final TextView blockedAccounts;
    @NonNull
    public final TextView closeRoom;
    @NonNull
    public final TextView leaveRoom;
    @NonNull
    public final TextView reportRoom;
    @NonNull
    public final TextView roomInfoSetting;

    /**
     * Six TextView parameters in a row share a type, so only their order keeps, for instance,
     * closeRoom apart from leaveRoom; the two LinearLayout groups likewise depend on order.
     */
    protected ChatDialogTopMoreBinding(Object bindingComponent, View root,
            LinearLayout ownerOptions,
            LinearLayout audienceOptions,
            RelativeLayout cancel,
            TextView mikePermission,
            TextView blockedAccounts,
            TextView closeRoom,
            TextView leaveRoom,
            TextView reportRoom,
            TextView roomInfoSetting) {
        super(bindingComponent, root, 0);
        this.ownerOptions = ownerOptions;
        this.audienceOptions = audienceOptions;
        this.cancel = cancel;
        this.mikePermission = mikePermission;
        this.blockedAccounts = blockedAccounts;
        this.closeRoom = closeRoom;
        this.leaveRoom = leaveRoom;
        this.reportRoom = reportRoom;
        this.roomInfoSetting = roomInfoSetting;
    }
}
