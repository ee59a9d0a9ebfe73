/*
 * Handles the reply to a host lookup for a game room and updates the shared GameRoomModel from it.
 * A result status of 3 or 4 means the game or chat room is gone. In that case the model can no
 * longer become main server, the fragment page is closed on the UI thread through the matching
 * runnable, and a toast gives the reason. Any other status takes the result's host as the current
 * host and pushes it to the page. Failures are ignored.
 */
package gameroom;

import android.util.Log;

import com.jalvomex.module_game.ClosePageRunnable;
import com.jalvomex.module_game.GameRoomFragment;
import com.jalvomex.module_game.R;
import com.jalvomex.module_game.RoomClosedRunnable;
import com.jalvomex.module_game.bean.FindHostBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

public final class FindHostObserver implements MvvmDataObserver {
    public final GameRoomModel room;

    public FindHostObserver(GameRoomModel gameRoomModel) {
        this.room = gameRoomModel;
    }

    @Override
    public final void onFailure(int code, String errorMsg) {

    }

    @Override
    public final void onSuccess(Object Json, boolean isEmpty) {
        BaseBean baseBean = (BaseBean) Json;
        if (((FindHostBean) baseBean.getResult()).status == 3) {
            room.canBeMainServer = false;
            if (room.view != null) { 
                GameRoomFragment fragment = (GameRoomFragment) room.view;
                // The closing runnable is posted only while the fragment is attached to an
                // activity; the toast is shown either way.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new ClosePageRunnable(fragment));
                }
                Log.d("游戏", "closePage：");
            }
            ToastUtils.showShort(R.string.the_game_is_closed);
        } else if (((FindHostBean) baseBean.getResult()).status == 4) {
            room.canBeMainServer = false;
            if (room.view != null) { 
                GameRoomFragment fragment = (GameRoomFragment) room.view;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new RoomClosedRunnable(fragment));
                }
            }
            ToastUtils.showShort(R.string.chatroom_has_been_closed);
        } else {
            // The new host is stored and sent to the page only when it differs from the stored
            // playUserId, and host must be non-null or equals throws. In every case
            // showReconnecting then gets a show value of 0.
            if (!((FindHostBean) baseBean.getResult()).host.equals(room.gameDetail.playUserId)) {
                room.setPlayUserId(((FindHostBean) baseBean.getResult()).host, "getHostUserId");
                room.sendMainUserId(((FindHostBean) baseBean.getResult()).host);
            }
            room.showReconnecting2(0);
        }
    }
}
