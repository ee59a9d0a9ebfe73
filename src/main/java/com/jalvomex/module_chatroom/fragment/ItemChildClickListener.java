/*
 * Handles taps on child views of a mic-seat row in the mic setup list, choosing the action by the
 * tapped view's id. The avatar opens the user's resource panel through the fragment's event
 * provider. The mic icon toggles a forced mute. The manage icon asks for confirmation before a
 * KickClickListener forces the user off the mic. The lock icon sends a lock toggle request. It
 * reads the fragment's chatRoomViewModel and eventProvider, so both must be set before any tap
 * arrives: the view model through the constructor and eventProvider through injection in onCreate.
 */
package com.jalvomex.module_chatroom.fragment;

import app.util.ClickUtils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.model.MikeResultCallback;
import com.jalvomex.module_chatroom.model.RoomMicRequestModel;

import java.util.HashMap;

import android.support.v4.media.RequestSteps;
import app.image.AnalyticsHelper;
import app.network.RetrofitFactory;

public final class ItemChildClickListener implements OnItemChildClickListener {
    final LianmaiSetUpFragment fragment;

    public ItemChildClickListener(LianmaiSetUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Repeated taps on the same view within ClickUtils' interval are dropped, so one gesture
        // cannot send two requests.
        if(ClickUtils.isFastClick(view)){
            return;
        }
        MikeEntityListBean item = (MikeEntityListBean) adapter.getItem(position);
        if (view.getId() == R.id.rounded_head_layout) {
            // Empty seats have no userId, so there is no profile to open; the tap is logged and
            // ignored.
            if (TextUtils.isEmpty(item.userId)) {
                Log.e("LianmaiSetUpFragment", "onItemChildClick: userId is null");
                return;
            }
            fragment.eventProvider.listener.onResourceUpdated(item.userId, item.avatarUrl, item.frameUrl, item.resourceEntity);

        } else if (view.getId() == R.id.iv_mic_status) {
            if (TextUtils.isEmpty(item.userId)) {
                return;
            }
            // The request flips the current state: a seat with isMute 1 is sent 0 to unmute, and a
            // seat with isMute 0 is sent 1 to mute.
            fragment.chatRoomViewModel.getKtvRoomModel().forceUserMute(item.isMute > 0 ? 0 : 1, item.userId);
            // The analytics map reads the same item, so its status value matches the request sent
            // on the line above.
            AnalyticsHelper.trackEventWithProperties("mute", new MuteEventParams(this, item)
            );
        } else if (view.getId() == R.id.iv_mic_manage) {
            if (TextUtils.isEmpty(item.userId)) {
                return;
            }
            CommonNoTitleDialog dialog = new CommonNoTitleDialog(fragment.requireContext());
            dialog.setMessage(R.string.do_u_force_user_leave_mic);
            // The kick only happens when the confirm button is pressed; dismissing the dialog
            // sends nothing.
            dialog.setConfirmButton(fragment.getString(R.string.confirm), new KickClickListener(this, item));
            dialog.show();
        }else if(view.getId() == R.id.iv_lock_status){
            RoomMicRequestModel roomModel = fragment.chatRoomViewModel.getKtvRoomModel();
            String roomId = fragment.chatRoomViewModel.roomId;
            //上锁状态 0-未锁定 1-锁定
            int status = 1;
            // This inverts the current lock: a seat with isLocked 1 is sent status 0 (unlock), and
            // a seat with isLocked 0 or less is sent status 1.
            if(item.isLocked > 0){
                status = 0;
            }
            HashMap<String, Object> map = new HashMap<>();
            // When the view model's roomId is empty, the room model's own roomId is used instead.
            map.put("roomId", TextUtils.isEmpty(roomId) ? roomModel.roomId : roomId);
            map.put("mikeId", item.mikeId);
            map.put("status", status);
            // The server's answer is handed to MikeResultCallback together with the room model, so
            // the seat's displayed lock state follows the response rather than this tap.
            RequestSteps.ioToMain(RetrofitFactory.createService(ChatRoomApi.class).changeMicPointStatus(map))
                    .subscribe(new MikeResultCallback(roomModel));
        }
    }
}
