/*
 * Dialog that lists online room users so the player can pick some to invite into a game, with the
 * users paged from a view model built for roomId. Confirming removes duplicate ids from
 * selectedPlayers and packs them with the callback id into JSON. That JSON is passed to the game
 * page's script entry point, and then the dialog closes. Pull-to-refresh and load-more both end
 * the layout's indicator at once and then ask the view model for data. The results arrive in
 * onNetworkResponded.
 */
package com.jalvomex.module_game.dialog;

import com.jalvomex.module_game.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.RoomCallbackImpl;
import com.jalvomex.module_game.adapter.LiveRoomPlayerListAdapter;
import com.jalvomex.module_game.databinding.GameDialogPalyerListBinding;
import com.jalvomex.module_game.viewmodel.LiveRoomOnlineListViewModel;
import com.jalvomex.module_game.viewmodel.game.CommonGameViewModel_V2;
import com.welretra.lib_base.mvvm.dialog.BaseDialogMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import gamebridge.GameBaseViewModel;
import gamecore.GameRoomListener;
import gamebridge.GameRoomView;

import gameroom.GameRoomModel;

public class LiveRoomPlayerListDialog extends BaseDialogMvvmFragment {

    public String roomId;
    public List<String> invitedUsers = new ArrayList<>();
    public List<String> selectedPlayers = new ArrayList<>();
    public LiveRoomPlayerListAdapter playerAdapter;
    public GameRoomListener inviteCallback;
    /**
     * Handed to the adapter together with invitedUsers when onViewCreated builds it, so both must
     * be set before the view is created.
     */
    public int maxSelectCount;

    @Override
    public final int getLayoutId() {
        return R.layout.game_dialog_palyer_list;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // roomId reaches the view model only through this factory, so it must be set before
        // getViewModel is called.
        return new ViewModelProvider(this, new LiveRoomOnlineListViewModel.InviteUserViewModelFactory(roomId))
                .get(LiveRoomOnlineListViewModel.class);
    }

    @Override
    public final String getFragmentTag() {
        return null;
    }

    @Override
    public final void onViewCreated() {
        playerAdapter = new LiveRoomPlayerListAdapter(R.layout.game_item_invite_user, maxSelectCount, invitedUsers);

        ((GameDialogPalyerListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((GameDialogPalyerListBinding) mBinding).recyclerView.setAdapter(playerAdapter);

        playerAdapter.addChildClickViewIds(R.id.iv_invite);
        playerAdapter.selectListener = new LiveRoomPlayerListDialogListener(this);

        ((GameDialogPalyerListBinding) mBinding).confirmButton.setOnClickListener(v -> {
            // Without an inviteCallback, the button neither sends the selection nor closes the
            // dialog.
            if (inviteCallback != null) {
                //去重保证不能多次选择同一个
                for (int i = 0; i < selectedPlayers.size(); i++) {
                    // Starting at i removes every later copy of the i-th id, so the first copy
                    // keeps its place. For example, ["a","b","a","a"] loses index 2, then loses
                    // the item that shifts into index 2, leaving ["a","b"].
                    int j = i;
                    while (j < selectedPlayers.size()) {
                        if (selectedPlayers.get(i).equals(selectedPlayers.get(j)) && i != j) {
                            // j is not advanced after a removal, because the next item has shifted
                            // into index j.
                            selectedPlayers.remove(j);
                            continue;
                        }
                        j++;
                    }
                }
                // inviteCallback must be a RoomCallbackImpl; its value is sent back as callbackId
                // alongside the players.
                RoomCallbackImpl roomCallback = (RoomCallbackImpl) inviteCallback;
                GameBaseViewModel gameViewModel = roomCallback.fragment.gameEventProvider.viewModel;
                if (gameViewModel != null) {
                    // The game view model must be a CommonGameViewModel_V2 whose model is a
                    // GameRoomModel.
                    GameRoomModel model = (GameRoomModel) ((CommonGameViewModel_V2) gameViewModel).getModel();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("callbackId", roomCallback.value);
                    map.put("players", selectedPlayers);
                    // When the view is present, it must be a GameRoomFragment. With no view, the
                    // selection is not sent, but the dialog still closes.
                    GameRoomView roomView = model.view;
                    if (roomView != null) {
                        // Hand the chosen players back to the game page's script callback
                        String script = "javascript:scriptCallbackEntry('" + JsonUtils.gsonString(map) + "')";
                        ((GameRoomFragment) roomView).loadUrlOnUiThread(script);
                    }
                }
                dismiss();
            }
        });

        ((GameDialogPalyerListBinding) mBinding).refreshLayout.setOnRefreshListener(view1 -> {
            ((GameDialogPalyerListBinding) mBinding).refreshLayout.setNoMoreData(false);
            ((GameDialogPalyerListBinding) mBinding).refreshLayout.finishRefresh();
            ((LiveRoomOnlineListViewModel) viewModel).refresh();
        });

        ((GameDialogPalyerListBinding) mBinding).refreshLayout.setOnLoadMoreListener(view -> {
            ((GameDialogPalyerListBinding) mBinding).refreshLayout.finishLoadMore();
            ((LiveRoomOnlineListViewModel) viewModel).getCachedDataAndLoad();
        });
    }

    @Override
    public final void onNetworkResponded(Object data, boolean isSuccess) {
        // data must be a List. Only successful responses replace the adapter's items.
        List list = (List) data;
        if (isSuccess) {
            playerAdapter.setList(list);
        }
    }
}
