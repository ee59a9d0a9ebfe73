/*
 * Handles taps on a player row's add button. Tapping your own row only shows a toast. An
 * unselected button becomes selected, and its userId is appended to the adapter's selectedUsers,
 * unless the list already holds maxTeamSize entries, which shows a team-full toast instead. After
 * an add, the dialog's selectedPlayers is pointed at that same list. Tapping a selected button
 * clears it and removes the matching id from the list.
 */
package com.jalvomex.module_game.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jalvomex.module_game.R;
import com.jalvomex.module_game.bean.LiveRoomOnlineListBean;
import com.jalvomex.module_game.dialog.LiveRoomPlayerListDialogListener;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

public final class PlayerClickListener implements View.OnClickListener {
    public final LiveRoomPlayerListAdapter adapter;
    public final LiveRoomOnlineListBean.ContentBean bean;
    public final ImageView addButton;


    public PlayerClickListener(LiveRoomPlayerListAdapter adapter, LiveRoomOnlineListBean.ContentBean bean, ImageView addButton) {
        this.adapter = adapter;
        this.bean = bean;
        this.addButton = addButton;
    }

    @Override
    public final void onClick(View it) {
        if (GamfunUtils.getCurrentUserId().equals(bean.userId)) {
            ToastUtils.showShort(R.string.no_can_invite_yourself);
        } else {
            // The button's selected state, not the list contents, decides between adding and
            // removing.
            if (!addButton.isSelected()) {
                // With maxTeamSize 4 and 4 ids already chosen, the tap only shows the toast and
                // the button stays unselected.
                if (adapter.selectedUsers.size() >= adapter.maxTeamSize) {
                    ToastUtils.showShort(adapter.getContext().getString(R.string.team_is_full), 3);
                } else {
                    if (addButton.isSelected()) {
                        addButton.setSelected(false);

                        for (int i = 0; i < adapter.selectedUsers.size(); ++i) {
                            if (adapter.selectedUsers.get(i).equals(bean.userId)) {
                                adapter.selectedUsers.remove(i);
                            }
                        }
                    } else {
                        addButton.setSelected(true);
                        adapter.selectedUsers.add(bean.userId);
                    }

                    // The listener must be a LiveRoomPlayerListDialogListener; the dialog gets the
                    // list object itself, not a copy, so later edits to selectedUsers are visible
                    // there.
                    if (adapter.selectListener != null) {
                        LiveRoomPlayerListAdapter.SelectListener listener_1 = adapter.selectListener;
                        ((LiveRoomPlayerListDialogListener) listener_1).getDialog().selectedPlayers = adapter.selectedUsers;
                    }
                }
            } else {
                addButton.setSelected(false);

                // Removes entries equal to this row's userId from the shared list.
                for (int i = 0; i < adapter.selectedUsers.size(); ++i) {
                    if (adapter.selectedUsers.get(i).equals(bean.userId)) {
                        adapter.selectedUsers.remove(i);
                    }
                }
            }
        }
    }


}
