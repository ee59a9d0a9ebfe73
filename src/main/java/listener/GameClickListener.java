package listener;

import android.view.View;

import com.jalvomex.lib_common.bean.game.GameListBean;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;

/**
 * A game card of the home feed: asks the home screen to open the game center for this game.
 */
public final class GameClickListener implements View.OnClickListener {
    public final GameListBean game;

    public GameClickListener(GameListBean game) {
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        EventBusUtil.sendEvent(new Event<>("ENTER_GAME_CENTER", game));
    }
}
