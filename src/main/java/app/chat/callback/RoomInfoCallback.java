/*
 * Two-way contract for room info: getBasicInfo returns the current basic info, and the other
 * methods carry room actions such as leaving a mic, refreshing, sharing, kicking users and
 * background resource updates.
 */
package app.chat.callback;

import androidx.annotation.Nullable;

import listener.ProviderListener;

import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomInfoViewModel;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;

public interface RoomInfoCallback extends ProviderListener {

    ChatRoomBasicInfoViewModel getBasicInfo();

    void leaveMic(String mikeId);

    void onInfoChanged(ChatRoomInfoViewModel viewModel);

    /**
     * Either argument may be null, so implementations must not assume both values are present.
     */
    void updateInfo(@Nullable String userName, @Nullable String roomTopic);

    void onReset();

    void onRefresh();

    void showShareDialog(String content);

    void showGameList();

    void onDismiss();

    void kickOutUser(String roomId, String userId);

    void showRechargeDialog();

    /**
     * Three background strings always arrive, and the resource entity may be null.
     */
    void onResourceUpdated(String bgId, String background1v1, String backgroundMore, @Nullable ResourceEntity resourceEntity);
}
