package com.jalvomex.module_game.dialog;

import com.jalvomex.module_game.adapter.LiveRoomPlayerListAdapter;

/**
 * The invite dialog as its list's rows reach it: a row's pick becomes the dialog's selection.
 */
public final class LiveRoomPlayerListDialogListener implements LiveRoomPlayerListAdapter.SelectListener {
    public final LiveRoomPlayerListDialog dialog;

    public LiveRoomPlayerListDialogListener(LiveRoomPlayerListDialog dialog) {
        this.dialog = dialog;
    }

    public LiveRoomPlayerListDialog getDialog() {
        return dialog;
    }
}
