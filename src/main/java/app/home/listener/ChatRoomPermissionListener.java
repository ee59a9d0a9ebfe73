/*
 * Finishes a permission request made before entering the chat room roomId: failure shows a toast
 * and logs, and success opens the chat room screen.
 */
package app.home.listener;

import com.alibaba.android.arouter.launcher.ARouter;

import android.util.Log;


import com.jalvomex.module_home.R;
import com.jalvomex.module_home.activity.BannerViewActivity;
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener;
import com.welretra.lib_base.utils.ToastUtils;

public final class ChatRoomPermissionListener implements ApplyPermissionsListener {
    public final BannerViewActivity activity;
    public final String roomId;

    public ChatRoomPermissionListener(BannerViewActivity banner, String room) {
        activity = banner;
        roomId = room;
    }

    @Override
    public final void applyFail() {
        // The message is resolved through the activity, so it follows the app's current locale.
        ToastUtils.showFailed(activity.getString(R.string.permissions_request_failed));
        Log.e("BannerViewActivity", "permission apply failed ....................");
    }

    @Override
    public final void applySuccess() { // 权限申请成功,进入im聊天室页面
        // roomType is fixed at 0 here, unlike ChatRoomNavigateCallback, which forwards the room's
        // own type.
        ARouter.getInstance().build("/chat/chatroom_activity").withString("roomId", roomId).withInt("roomType", 0).navigation();
    }
}
