/*
 * Checks what tapping a push notification opens. Each helper call hands an FCM message to the
 * app's messaging service, reads back the notification the service posted, and fires its content
 * intent. It then returns the next activity Robolectric recorded as started. The message's "type"
 * and "hrefUrl" entries decide the target: a browser view of the link, the chat room, or nothing.
 */
package com.jalvomex.lib_common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickedReceiverTest {

    /** FCM hands the message to the app's service; the notification it posts is tapped; returns what that opened. */
    private Intent pushAndTap(String type, String href) throws Exception {
        Bundle bundle = new Bundle();
        // The "gcm.notification." keys fill the RemoteMessage's notification part; "type" and
        // "hrefUrl" are plain data entries.
        bundle.putString("gcm.notification.title", "Gamfun");
        bundle.putString("gcm.notification.body", "Come back");
        bundle.putString("type", type);
        bundle.putString("hrefUrl", href);
        // The service is created by Robolectric and handed the message directly, as FCM would
        // deliver it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read under id 0, so a second push in the same test is read back
        // there as well.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Come back", shadowOf(notification).getContentText().toString());
        // Firing the content intent and idling the main looper lets the receiver run and start its
        // activity before the queue is read.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aLinkPushOpensTheBrowserOnTheLink() throws Exception {
        // A push of type "1" is expected to open ACTION_VIEW on the hrefUrl.
        Intent opened = pushAndTap("1", "https://example.org/event");
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.org/event"), opened.getData());
    }

    @Test
    public void aRoomPushAfterALinkPushOpensTheRoom() throws Exception {
        // The first push's started intent, if any, is consumed by this call. The second result
        // therefore reflects only the room push.
        pushAndTap("0", "https://example.org/event");
        // For a room push, hrefUrl carries the room id, which must arrive as the "roomId" extra of
        // ChatRoomActivity.
        Intent opened = pushAndTap("3", "1001");
        assertEquals(ChatRoomActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("roomId"));
    }

    @Test
    public void aPushWithoutATypeOpensNothing() throws Exception {
        // With an empty type and no link, the tap must start no activity at all.
        assertNull(pushAndTap("", null));
    }
}
