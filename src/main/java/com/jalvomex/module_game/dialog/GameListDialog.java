/*
 * Dialog that shows the game list in a four-column grid, first from the local cache and then from
 * a network request whose result goes to a GameListObserver given this dialog. Tapping a game
 * opens it through the game event provider carried by the listener and then closes the dialog.
 */
package com.jalvomex.module_game.dialog;

import com.jalvomex.module_game.R;

import android.support.v4.media.RequestSteps;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_game.adapter.GameListAdapter;
import com.jalvomex.module_game.databinding.ChatDialogGameListBinding;
import com.jalvomex.module_game.provider.GameListCallbackImpl;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import java.util.HashMap;

import app.network.RetrofitFactory;
import mb.GameListObserver;
import app.image.GameCacheUtil;

public class GameListDialog extends BaseDataBindingDialogFragment<ChatDialogGameListBinding> {

    public ItemClickCallback listener;

    public GameListAdapter adapter;


    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_game_list;
    }

    @Override
    public final void initView() {

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        adapter = new GameListAdapter(R.layout.chat_item_selected_game);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        // Taps do nothing while listener is null. When it is set, it must be a
        // GameListCallbackImpl, because its provider, game center, place and room type are passed
        // to openGame.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {
                GameListBean bean = (GameListBean) adapter1.getData().get(position);
                GameListCallbackImpl callbackImpl = (GameListCallbackImpl) listener;
                callbackImpl.gameEventProvider.openGame(bean, callbackImpl.gameCenter, callbackImpl.place, callbackImpl.roomType);
                this.dismiss();
            }
        });

        // The cached list fills the grid at once, so the grid has content while the request is
        // still running.
        adapter.setList(GameCacheUtil.loadGameList());

        //请求更新游戏列表
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class)
                .getGameList(new HashMap<>()))
                .subscribe(new GameListObserver(this));
    }

    @Override
    public final String getFragmentTag() {
        return getTag();
    }

    public interface ItemClickCallback {
    }

}
