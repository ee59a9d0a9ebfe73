/*
 * Shows a room's name, id and announcement and a horizontal strip of at most three leaderboard
 * entries; a tap on the top area opens the full leaderboard. basicInfoViewModel must be assigned
 * before the dialog is shown. getViewModel reads its room id, and onViewCreated reads its name, id
 * and announcement. onNetworkResponded receives the entry list and fills the adapter built in
 * onViewCreated.
 */
package com.jalvomex.module_chatroom.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.LeaderboardManListAdapter;
import com.jalvomex.module_chatroom.databinding.DialogRoomInfoDetaiBinding;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardListViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDialogMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import java.util.List;

public class ChatRoomInfoDetailDialog extends BaseDialogMvvmFragment implements View.OnClickListener {


    public ChatRoomBasicInfoViewModel basicInfoViewModel;

    public LeaderboardManListAdapter adapter;

    @Override
    public final String getFragmentTag() {
        return "ChatRoomInfoDetailDialog";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_room_info_detai;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The factory passes the room id and type 3 into the view model, which ViewModelProvider
        // keeps for this dialog instance.
        int leaderboardType = 3;
        return new ViewModelProvider(this, new LeaderboardListViewModel.LeaderboardListViewModelFactory(basicInfoViewModel.roomId, leaderboardType)).get(LeaderboardListViewModel.class);
    }

    @Override
    public final void onNetworkResponded(Object list, boolean isSuccessful) {
        List listList = (List) list;
        // A failed response changes nothing, so whatever was shown before stays.
        if (isSuccessful) {
            // An empty list hides both the strip and the top area, and one to three entries are
            // shown as they are. Longer lists are cut to the first three, so 5 entries show
            // entries 0, 1 and 2.
            if (listList.size() <= 0) {
                ((DialogRoomInfoDetaiBinding) mBinding).leaderboardContainer.setVisibility(View.GONE);
                ((DialogRoomInfoDetaiBinding) mBinding).topArea.setVisibility(View.GONE);
            } else if (listList.size() > 0 && listList.size() <= 3) {
                adapter.setList(listList);
                ((DialogRoomInfoDetaiBinding) mBinding).leaderboardContainer.setVisibility(View.VISIBLE);
                ((DialogRoomInfoDetaiBinding) mBinding).topArea.setVisibility(View.VISIBLE);
            } else if (listList.size() > 3) {
                // only the top three are shown
                adapter.setList(listList.subList(0, 3));
                ((DialogRoomInfoDetaiBinding) mBinding).leaderboardContainer.setVisibility(View.VISIBLE);
                ((DialogRoomInfoDetaiBinding) mBinding).topArea.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public final void onViewCreated() {
        ((DialogRoomInfoDetaiBinding) mBinding).roomNameText.setText(basicInfoViewModel.roomName);
        ((DialogRoomInfoDetaiBinding) mBinding).roomIdText.setText(getString(R.string.room_id_string, basicInfoViewModel.roomId));

        ((DialogRoomInfoDetaiBinding) mBinding).announcementText.setText(basicInfoViewModel.announcement);
        ((DialogRoomInfoDetaiBinding) mBinding).topArea.setOnClickListener(this);


        adapter = new LeaderboardManListAdapter(R.layout.chat_item_leaderboard_man);
        ((DialogRoomInfoDetaiBinding) mBinding).leaderboardList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ((DialogRoomInfoDetaiBinding) mBinding).leaderboardList.setAdapter(adapter);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_area) {
            // Closes this dialog before showing the leaderboard dialog at the bottom; roomId is
            // copied only when the info view model is present.
            dismiss();
            LeaderboardDialogFragment fragment = new LeaderboardDialogFragment();
            if (basicInfoViewModel != null) {
                fragment.roomId = basicInfoViewModel.roomId;
            }
            fragment.setViewSite(Gravity.BOTTOM);
            fragment.show(requireActivity().getSupportFragmentManager(), "LeaderboardDialogFragment");
        }
    }
}
