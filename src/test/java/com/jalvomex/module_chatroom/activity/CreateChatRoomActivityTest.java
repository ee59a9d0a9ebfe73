/*
 * Drives the create-room screen opened through its ARouter route. The tests check its cover list,
 * the room-name rule, buying a cover not yet owned, and that a user's existing room comes back on
 * reopening. signedIn puts a new backend user's login on the device, openCreateScreen follows the
 * route and waits for the covers, and tap clicks and then idles the main looper. Covers are
 * backend goods seeded per test with addPrice, and the gold-coin balance shows what a purchase
 * cost. ChatRoomActivityTest, in the same package, reuses openCreate and tap.
 */
package com.jalvomex.module_chatroom.activity;

import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.dialog.CommonDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_mall.dialog.MallDetailDialog;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.jalvomex.lib_common.CommonTestSupport;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import backend.BackendServer;
import backend.Goods;
import backend.RemoteUser;
import backend.User;

/** Creating a voice room: the screen of the app's route, its cover list and the one-room-per-user rule. */
@RunWith(RobolectricTestRunner.class)
public class CreateChatRoomActivityTest {

    /** This device signed in as a new user, as a past login leaves it. */
    static User signedIn(String nickName) {
        User me = TestApp.backend().store.newUser();
        me.nickName = nickName;
        me.status = 1;
        // The backend's login bean becomes the app's UserLoginBean through a JSON round trip,
        // since the two are different types, and is then saved as a login.
        String json = BackendServer.GSON.toJson(me.loginBean(TestApp.backend().store));
        GamfunUtils.saveLoginBean(JsonUtils.gsonToBean(json, UserLoginBean.class));
        return me;
    }

    /** The create screen as the app opens it: its route. */
    static CreateChatRoomActivity openCreate() {
        return openCreateScreen().get();
    }

    /** As openCreate, with the screen's controller, to re-create it. */
    static ActivityController<CreateChatRoomActivity> openCreateScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating only records a started activity on the shadow application; its intent is read
        // back and built with setup() to get a live screen.
        ARouter.getInstance().build("/chat/create_chatroom").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<CreateChatRoomActivity> screen = Robolectric.buildActivity(CreateChatRoomActivity.class, intent).setup();
        // Covers load asynchronously, so callers get the screen only once at least one cover is
        // listed.
        waitFor("the cover list", () -> screen.get().coverAdapter.getData().size() > 0);
        return screen;
    }

    static void tap(android.view.View view) {
        // The main looper is idled after the click so work the click posted has run before the
        // caller checks the result.
        CommonTestSupport.laterTap();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsTheRoomAndKeepsOneRoomPerUser() {
        Goods free = TestApp.backend().store.newGoods(1, "Blue");
        free.addPrice(7, 0);
        signedIn("creator");
        CreateChatRoomActivity screen = openCreate();
        // The free goods is the only one, so it is the first cover and starts checked, and the
        // name starts empty for a user with no room.
        RecommendRoomCoverBean cover = (RecommendRoomCoverBean) screen.coverAdapter.getData().get(0);
        assertEquals(free.goodsId, cover.goodsId);
        assertTrue(cover.isChecked);
        assertEquals("", screen.binding.editText.getText().toString());

        // A name with spaces around it activates the button, and the trimmed "My room" is what the
        // screen shows when reopened.
        screen.binding.editText.setText("  My room ");
        assertTrue(screen.binding.textView.isActivated());
        tap(screen.binding.textView);
        waitFor("the room to be created", screen::isFinishing);

        // the user's room exists now: creating again starts from its name
        CreateChatRoomActivity again = openCreate();
        waitFor("the existing room's name", () -> again.binding.editText.getText().toString().equals("My room"));
    }

    @Test
    public void refusesAnEmptyName() {
        TestApp.backend().store.newGoods(1, "Blue").addPrice(7, 0);
        signedIn("noname");
        CreateChatRoomActivity screen = openCreate();
        // Spaces alone leave the button inactive, and tapping it anyway shows the enter-a-name
        // toast and keeps the screen open.
        screen.binding.editText.setText("   ");
        assertFalse(screen.binding.textView.isActivated());
        tap(screen.binding.textView);
        assertEquals(screen.getString(R.string.please_enter_a_room_name), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void buyingACoverNotYetOwnedAndUsingItCreatesTheRoom() {
        Goods paid = TestApp.backend().store.newGoods(1, "Gold");
        paid.originalUrl = "https://cdn.example/gold.png";
        paid.iconUrl = "https://cdn.example/gold-icon.png";
        paid.addPrice(7, 60);
        User me = signedIn("buyer");
        me.goldCoin = 100;
        CreateChatRoomActivity screen = openCreate();
        screen.binding.editText.setText("Shop room");
        tap(screen.binding.textView);

        // A one-slot array lets the lambda, which can capture only effectively final locals, hand
        // back the dialog it found.
        MallDetailDialog[] shown = new MallDetailDialog[1];
        waitFor("the buy dialog", () -> {
            // The buy dialog is a fragment tagged with the goods id; the wait also needs the name
            // shown and a price selected, which arrive after the dialog is added.
            shown[0] = (MallDetailDialog) screen.getSupportFragmentManager().findFragmentByTag(paid.goodsId);
            return shown[0] != null && "Gold".equals(shown[0].binding.tvPropsName.getText().toString())
                    && shown[0].selectedPrice != null;
        });
        assertFalse(screen.isFinishing());

        tap(shown[0].binding.buyButton);
        waitFor("the purchase", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The price of 60 comes off 100 gold coins, leaving 40, and the room is not created yet.
        assertEquals(40, me.goldCoin);
        assertFalse(screen.isFinishing());

        // Confirming the dialog after the purchase creates the room with the bought cover, which
        // the backpack now marks as in use.
        tap(ShadowDialog.getLatestDialog().findViewById(com.jalvomex.lib_common.R.id.button_confirm));
        waitFor("the room to be created", screen::isFinishing);
        assertTrue(me.backpack.get(paid.goodsId).inUse);
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // A separate user lists rooms to see what the backend stored; the row matching the started
        // room's roomId extra must have the typed name and the paid goods' icon URL as background.
        Map<?, ?> rooms = (Map<?, ?>) new RemoteUser(TestApp.backend(), "visitor").call("chatroom/live-room-list", new HashMap<>());
        Map<?, ?> listed = ((List<?>) rooms.get("content")).stream().map(o -> (Map<?, ?>) o)
                .filter(row -> room.getStringExtra("roomId").equals(row.get("roomId"))).findFirst().get();
        assertEquals("Shop room", listed.get("roomName"));
        assertEquals(paid.iconUrl, listed.get("backgroundUrl"));
    }

    @Test
    public void theCoversBuyDialogShowsItsCoverAgainWhenTheScreenIsRecreated() {
        Goods paid = TestApp.backend().store.newGoods(1, "Gold");
        paid.originalUrl = "https://cdn.example/gold.png";
        paid.addPrice(7, 60);
        signedIn("buyer");
        ActivityController<CreateChatRoomActivity> screen = openCreateScreen();
        screen.get().binding.editText.setText("Shop room");
        tap(screen.get().binding.textView);
        waitFor("the buy dialog", () -> screen.get().getSupportFragmentManager().findFragmentByTag(paid.goodsId) != null);

        // recreate() rebuilds the activity, so the dialog is looked up again in the new fragment
        // manager; its binding may still be null until its view is rebuilt, so the wait checks for
        // that.
        screen.recreate();
        MallDetailDialog shown = (MallDetailDialog) screen.get().getSupportFragmentManager().findFragmentByTag(paid.goodsId);
        waitFor("the cover again", () -> shown.binding != null && "Gold".equals(shown.binding.tvPropsName.getText().toString())
                && shown.selectedPrice != null);
    }
}
