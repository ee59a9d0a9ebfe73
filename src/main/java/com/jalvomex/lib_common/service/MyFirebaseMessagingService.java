/*
 * Receives Firebase Cloud Messaging events. fetchToken requests the current registration token and
 * onNewToken receives refreshed ones, and both store it in the static fcmToken and persist it
 * through FcmTokenStore. Incoming messages with a notification part are shown as a local
 * notification. Tapping that notification sends a broadcast to NotificationClickedReceiver
 * carrying the push type and link taken from the data payload.
 */
package com.jalvomex.lib_common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.ValueLog;
import android.support.v4.media.ArouterServiceLocator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvomex.lib_common.R;

import java.util.Map;

import utils.FcmTokenStore;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MessagingService";
    /**
     * Null until a token arrives. fetchToken and onNewToken both set it and persist it.
     */
    public static  String fcmToken;

    //获取Token
    public static void fetchToken(Context context) {
        Log.d(TAG, "Google Push:getToken ..... start........");
        // The token arrives asynchronously, so fcmToken keeps its previous value right after this
        // method returns. On failure it is left unchanged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e(TAG, "Google Push:FCM registration token failed.");
                    return;
                }
                // Get Firebase Push Token
                fcmToken  = task.getResult();
                ArouterServiceLocator.appendAndLog(new StringBuilder("Google Push: Fetching FCM registration token isSuccessful. \nFCM Token = "), fcmToken, TAG);
                FcmTokenStore.saveToken(fcmToken);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void sendNotification(String messageTitle, String messageBody, Map<String, String> extraData) {
        String href;
        Intent intent = new Intent(this, NotificationClickedReceiver.class);
        // Only two data keys are read: type, parsed as an integer into googlePushType, and
        // hrefUrl, copied to googlePushHref. A non-numeric type makes parseInt throw, which
        // onMessageReceived catches, so no notification is shown. Without a type, the receiver
        // sees its default of -1 and does nothing.
        if (!extraData.isEmpty()) {
            String type = extraData.get("type");
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra("googlePushType", Integer.parseInt(type));
            }
            href = extraData.get("hrefUrl");
            if (!TextUtils.isEmpty(href)) {
                intent.putExtra("googlePushHref", href);
            }
        }
        // Every message uses request code 0 with the same receiver. PendingIntent matching ignores
        // extras, so the existing PendingIntent is updated with this message's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,  0,
                intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.icon_gamfun_logo)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name is the message title. Creating a channel whose id already exists
            // does not change its importance.
            NotificationChannel channel = new NotificationChannel(channelId,
                    messageTitle,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed id 0, each new push replaces the notification currently shown instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages carry no notification part and are dropped here, before anything is
        // shown.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        String messageTitle = remoteMessage.getNotification().getTitle();
        String messageBody = remoteMessage.getNotification().getBody();
        Log.d(TAG, "Google Push: onMessageReceived getTitle =" + messageTitle);
        Log.d(TAG, "Google Push:onMessageReceived getBody = " + messageBody);
        try {
            // Below API 23 nothing is shown, because sendNotification uses FLAG_IMMUTABLE, which
            // was added at that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sendNotification(messageTitle, messageBody, remoteMessage.getData());
            }
        } catch (Exception e) {
            Log.e(TAG, "Google Push: sendNotification failed: " + e.getMessage());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        ValueLog.debug("Google Push: Refreshed token: ", token, TAG);
        // This is the same state update as in fetchToken, so either path leaves the latest token
        // both in memory and in the store.
        fcmToken = token;
        FcmTokenStore.saveToken(token);
    }
}
