/*
 * Simulates a mall push and checks which mall page and rows appear. openMallFromPush builds a
 * Firebase notification message, delivers it straight to the messaging service, fires the posted
 * notification's tap intent, and builds the mall screen from the intent that tap started.
 * shownRows lays out the pager's current page and collects each row's name label. The test needs
 * English first so the labels match, then checks the backpack page and, after a tab tap, the mall
 * page.
 */
package com.jalvomex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvomex.lib_common.service.MyFirebaseMessagingService;
import com.jalvomex.module_user.UserTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /** A mall push (type 4, or 5 for the backpack) is tapped: the screen it opens. */
    static Activity openMallFromPush(String type) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.notification.title", "Gamfun");
        bundle.putString("gcm.notification.body", "New in the mall");
        bundle.putString("type", type);
        // The bundle keys follow the Firebase notification payload layout, so RemoteMessage reads
        // them as a title, a body and a "type" data entry; calling onMessageReceived directly
        // skips any real Firebase delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0 and sends its content intent, which stands in
        // for the user tapping it.
        shadowOf(manager).getNotification(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap started an activity through the application, so its intent is taken from the
        // application's queue and handed to the mall screen with its extras.
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity mall = Robolectric.buildActivity(com.jalvomex.module_mall.ui.activity.MallActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return mall;
    }

    /** The names of the rows the page shown now lists. */
    static List<String> shownRows(Activity activity) {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child, and the
        // current page is that list's item at getCurrentItem().
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // An exact 1080 by 10000 pass gives the list enough height to lay out every row as a
        // child; a smaller height would bind only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_name);
            // Children without a name label, such as other row layouts, are skipped rather than
            // failing.
            if (name != null) {
                rows.add(name.getText().toString());
            }
        }
        return rows;
    }

    @Test
    public void theBackpackAndTheMallListTheirCategories() throws Exception {
        UserTestSupport.english();
        Activity mall = openMallFromPush("5");
        ViewPager2 pager = mall.findViewById(R.id.view_pager);
        // Type "5" opens on index 1, the backpack tab.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of("Avatar frame", "Theme", "Vehicles", "Chat bubble", "Mini card frame", "Chat barrage"), shownRows(mall));

        TabLayout tabs = mall.findViewById(R.id.tab_layout);
        assertEquals("Mall", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(0).view.performClick();
        // Idling lets the tab click's page change finish before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        // The mall page lists the same six categories as the backpack, plus "Ludo props" at the
        // end.
        assertEquals(List.of("Avatar frame", "Theme", "Vehicles", "Chat bubble", "Mini card frame", "Chat barrage", "Ludo props"),
                shownRows(mall));
    }
}
