package mb;

import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_game.dialog.GameListDialog;
import com.welretra.lib_base.bean.BaseBean;

import java.util.List;

import app.image.GameCacheUtil;
import app.network.ErrorCallbackObserver;

/**
 * The game list from the server: cached, then shown in the room's game list sheet. A failure keeps the cached list.
 */
public final class GameListObserver extends ErrorCallbackObserver<BaseBean<List<GameListBean>>> {
    public final GameListDialog dialog;

    public GameListObserver(GameListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseBean<List<GameListBean>> result) {
        GameCacheUtil.saveGameList(result.getResult());
        dialog.adapter.setList(result.getResult());
    }

    @Override
    public void onFailure(int code, String message) {
    }
}
