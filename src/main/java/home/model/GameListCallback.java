/*
 * Handles the game-list reply that HomeModel.loadByType requests when the game-center cache is
 * empty: the result is written to both caches, the game-center list is read back, and
 * HomeModel.addGameItems goes on building the same home list, which continues to the banner and
 * room requests.
 */
package home.model;

import android.util.Log;

import app.image.GameCacheUtil;
import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.welretra.lib_base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public final class GameListCallback extends ErrorCallbackObserver {

    public final HomeModel model;
    public final List< HomeItemViewModel> list;
    public GameListCallback(HomeModel homeModel, ArrayList< HomeItemViewModel> arrayList) {
        model = homeModel;
        list = arrayList;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("c", "getGameList ... onFailure ...");
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        BaseBean baseBean = (BaseBean) object;
        Log.d("c", "getGameList ... onSuccess ...");
        List<GameListBean> result = (List<GameListBean>) baseBean.getResult();
        GameCacheUtil.saveGameList(result);
        GameCacheUtil.saveGameCenterList(result);
        // The rows are built from what saveGameCenterList stored, read back here, not from the raw
        // result.
        List<GameListBean> gameCenterList = GameCacheUtil.loadGameCenterList();
        model.addGameItems(list, gameCenterList);
    }
}
