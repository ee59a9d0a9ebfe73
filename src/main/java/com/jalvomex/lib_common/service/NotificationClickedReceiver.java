/*
 * Handles the broadcast sent when a push notification is tapped. It reads the push type and link
 * extras set by MyFirebaseMessagingService and opens the matching screen. In-app pages open
 * through ARouter routes, and an external link opens through a view intent.
 */
package com.jalvomex.lib_common.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.constraintlayout.core.state.FailureLog;

import com.welretra.lib_base.utils.ActivityManager;

import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationClickedReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationClicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive ......");
        // -1 is the default for a missing extra. sendNotification adds the type only when the
        // payload had one, so taps without it do nothing.
        int pushType= intent.getIntExtra("googlePushType", -1);
        if (pushType == -1) {
            return;
        }
        String hrefUrl = intent.getStringExtra("googlePushHref");
        FailureLog.error("onReceive ......pushType =", pushType, " href=", hrefUrl, TAG);
        switch(pushType) {
            case 0:
                // Types 0, 1, 3 and 10 pass hrefUrl on, as a web URL, a link to view or a room id;
                // the other types ignore it.
                ARouter.getInstance().build("/common/CommonWebActivity")
                        .withString("webUrl", hrefUrl)
                        .navigation();
                break;
            case 1:
                Uri uri = Uri.parse(hrefUrl);
                // A receiver's context is not an activity, so the view intent needs
                // FLAG_ACTIVITY_NEW_TASK to start.
                Intent intent1 = new Intent(Intent.ACTION_VIEW) ;
                intent1.setData(uri) ;
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1) ;
                break;
            case 2:
                ARouter.getInstance().build("/user/WalletActivity").navigation();
                break;
            case 3:
                // Types 3 and 10 open the same room screen and differ only in roomType, 0 versus
                // 2.
                ARouter.getInstance().build("/chat/chatroom_activity")
                        .withString("roomId", hrefUrl)
                        .withInt("roomType", 0)
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build("/mall/MallActivity").navigation();
                break;
            case 5:
                ARouter.getInstance().build("/mall/MallActivity")
                        .withInt("idx", 1)
                        .navigation();
                break;
            case 6:
                ARouter.getInstance().build("/user/TopFansActivity").navigation();
                break;
            case 7:
                ARouter.getInstance().build("/home/RankingListActivity").navigation();
                break;
            // Types 2, 8 and 9 all open the wallet: with no page extra, with page 2 and with page
            // 1.
            case 8:
                ARouter.getInstance().build("/user/WalletActivity")
                        .withInt("page", 2)
                        .navigation();
                break;
            case 9:
                ARouter.getInstance().build("/user/WalletActivity")
                        .withInt("page", 1)
                        .navigation();
                break;
            case 10:
                ARouter.getInstance().build("/chat/chatroom_activity")
                        .withString("roomId", hrefUrl)
                        .withInt("roomType", 2)
                        .navigation();
                break;
            default:
                // Any other type opens the main screen, and only when no current activity is
                // tracked; if one is tracked, nothing happens.
                Activity videoActivity = ActivityManager.getInstance().getCurrentActivity();
                if (videoActivity == null) {
                    ARouter.getInstance().build("/home/MainActivity").navigation();
                }
                break;
        }
    }
}
