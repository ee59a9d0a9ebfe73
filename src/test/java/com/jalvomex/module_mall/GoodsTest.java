/*
 * Tests the mall module against the test backend. It covers buying, putting on and taking off
 * avatar frames, the backpack with expired and used-up props, the Ludo pages, barrage and
 * mini-card previews, the ARouter providers other screens call, and lists that must come back
 * after the screen is re-created. The helpers chain: openMall starts the main screen, goes to the
 * profile tab and taps into the mall. openCategory or openCategoryScreen clicks a category row on
 * the current page, and openNextScreen builds whatever activity the app started last. goodsRows
 * waits for a list's server data, shownDialog waits for a child dialog by tag, and openDetail
 * joins these to reach a goods detail. frame, ludo and own put goods and owned props into the
 * backend before the screens load them.
 */
package com.jalvomex.module_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.module_home.activity.MainActivityTest.user;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.arouter.mall.IBuyPropsDialogProviderListener;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.dialog.CommonDialog;
import com.jalvomex.module_mall.dialog.BackpackDetailDialog;
import com.jalvomex.module_mall.dialog.MallDetailDialog;
import com.jalvomex.module_mall.dialog.TransparentDialog;
import com.jalvomex.module_mall.ui.fragment.GoodsListFragment;
import com.jalvomex.module_mall.ui.fragment.LudoViewPageFragment;

import org.robolectric.shadows.ShadowDialog;

import backend.Goods;
import backend.User;
import callback.BuyPropsCallback;
import callback.StringCallback;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalvomex.module_chatroom.activity.CreateChatRoomActivity;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's goods lists, goods detail, backpack, barrage preview and its ARouter providers.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    /** Lays the list out on a phone-sized screen and returns its rows. */
    static List<View> rows(RecyclerView list) {
        // A 10000-pixel exact height lets every row of a short list be laid out. Only laid-out
        // children are returned, in layout order, so a list taller than that would come back
        // short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The user (with the profile the app keeps) signs in from the start and opens the mall from the profile tab; tab 1 is the backpack. */
    static Activity openMall(User me, int tab) {
        // The avatar URL is set and UserTestSupport.english() runs before the main screen starts.
        // The tests compare English labels such as "Avatar frame", "Use" and "Your backpack is
        // empty".
        me.headUrl = "https://cdn.example/avatar.png";
        UserTestSupport.english();
        MainActivity main = MainActivityTest.openFromTheStart(me);
        main.mBinding.bottomNavigation.setSelectedItemId(com.jalvomex.module_home.R.id.menu_mine);
        // Fragment 2 of the main view model is taken as the profile tab just selected. The wait
        // ends once its ageText view shows the nickname, so the profile has loaded before the VIP
        // icon is tapped.
        ProfileFragment profile = (ProfileFragment) main.viewModel.fragments.get(2);
        TestSupport.waitFor("the profile", () -> me.nickName.contentEquals(profile.binding.ageText.getText()));
        TestSupport.tap(profile.binding.vipIcon);
        // The VIP icon leads to the mall. Tab 0 is the goods for sale and tab 1 the backpack, and
        // clicking the tab view then idling switches the pager.
        Activity mall = openNext();
        ((TabLayout) mall.findViewById(R.id.tab_layout)).getTabAt(tab).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return mall;
    }

    /** Taps the row of the category shown now; the goods list it opens. */
    static FragmentActivity openCategory(Activity mall, String category) {
        return (FragmentActivity) openCategoryScreen(mall, category).get();
    }

    /** As openCategory, with the goods list screen's controller, to re-create it. */
    static ActivityController<? extends Activity> openCategoryScreen(Activity mall, String category) {
        // The pager's first child is its inner RecyclerView, and the page at the current item
        // holds the category list. Every row whose name matches is clicked. If none matches,
        // openNextScreen finds no intent and throws.
        ViewPager2 pager = mall.findViewById(R.id.view_pager);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        for (View row : rows(page.findViewById(R.id.recycler_view))) {
            TextView name = row.findViewById(R.id.tv_item_name);
            if (name != null && category.equals(name.getText().toString())) {
                row.performClick();
            }
        }
        return openNextScreen();
    }

    /** The screen the app opened last, started. */
    static FragmentActivity openNext() {
        return (FragmentActivity) openNextScreen().get();
    }

    static ActivityController<? extends Activity> openNextScreen() {
        // Idling first lets a click that starts an activity through a posted task record its
        // intent. Idling after setup runs the work the new screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(launchClass(next), next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> launchClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The goods list's rows once the server answered (names). */
    static List<View> goodsRows(Fragment list, int count) {
        RecyclerView view = list.getView().findViewById(R.id.recycler_view);
        // Waits until the adapter holds exactly count items, so a list with more or fewer never
        // ends the wait. The rows are then laid out and returned.
        TestSupport.waitFor(count + " goods", () -> view.getAdapter().getItemCount() == count);
        return rows(view);
    }

    static GoodsListFragment listOf(FragmentActivity screen) {
        // The goods list screen hosts its fragment in page_container. The cast fails when another
        // fragment, such as the Ludo pager, sits there.
        return (GoodsListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.page_container);
    }

    static <T extends Fragment> T shownDialog(Fragment parent, String tag) {
        // The dialog is looked up in the parent's child fragment manager under the tag. The wait
        // needs both the fragment and its view, so its binding is usable on return.
        TestSupport.waitFor("the dialog " + tag, () -> {
            Fragment f = parent.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        @SuppressWarnings("unchecked") T dialog = (T) parent.getChildFragmentManager().findFragmentByTag(tag);
        return dialog;
    }

    /** The goods in the user's backpack under that backpack id. */
    static Goods.Owned own(User me, Goods goods, String backpackId) {
        // Backpack entries are keyed by goods id, so owning the same goods again replaces the
        // entry. The backpack id is the tag the backpack detail dialog is shown under.
        Goods.Owned owned = new Goods.Owned();
        owned.backpackId = backpackId;
        me.backpack.put(goods.goodsId, owned);
        return owned;
    }

    static Goods frame(String name, int... daysAndPrices) {
        // Frames are created as type 0 goods, listed under Avatar frame. Their URLs are built from
        // the name, so the frame put on can be compared with originalUrl.
        Goods goods = TestApp.backend().store.newGoods(0, name);
        goods.originalUrl = "https://cdn.example/" + name + ".svga";
        goods.iconUrl = "https://cdn.example/" + name + ".png";
        // The arguments come in pairs of days and price: frame("Gold", 7, 100, 30, 300) adds 100
        // for 7 days and 300 for 30 days. An odd count reads past the end of the array.
        for (int i = 0; i < daysAndPrices.length; i += 2) {
            goods.addPrice(daysAndPrices[i], daysAndPrices[i + 1]);
        }
        return goods;
    }

    static MallDetailDialog openDetail(User me, String category, String name, int count) throws Exception {
        // Starts the mall on the for-sale tab, index 0.
        return openDetail(openMall(me, 0), category, name, count);
    }

    /** Opens the mall's goods of a category and that goods' detail. */
    static MallDetailDialog openDetail(Activity mall, String category, String name, int count) throws Exception {
        FragmentActivity list = openCategory(mall, category);
        GoodsListFragment page = listOf(list);
        List<View> rows = goodsRows(page, count);
        // Rows and adapter data share indexes here because rows come from a full layout, so the
        // row whose goods has the name is clicked.
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(page.goodsAdapter.getData().get(i).getName())) {
                CommonTestSupport.laterTap();
                rows.get(i).performClick();
            }
        }
        // The detail dialog is tagged with the goods id, found in the adapter data by name. get()
        // throws if no goods has the name.
        MallDetailDialog detail = shownDialog(page, page.goodsAdapter.getData().stream()
                .filter(g -> name.equals(g.getName())).findFirst().get().getGoodsId());
        // The dialog fills its price list after it shows, so this waits for the adapter before
        // prices are read.
        TestSupport.waitFor("the prices", () -> detail.binding.priceRecyclerView.getAdapter() != null);
        return detail;
    }

    @Test
    public void buyingAFrameSpendsCoinsAndUseNowPutsItOn() throws Exception {
        User me = user("Alice");
        me.goldCoin = 500;
        // Gold has two prices, 100 for 7 days and 300 for 30 days. Silver only makes the category
        // list two goods long, which openDetail's count expects.
        Goods gold = frame("Gold", 7, 100, 30, 300);
        frame("Silver", 7, 50);

        MallDetailDialog detail = openDetail(me, "Avatar frame", "Gold", 2);
        assertEquals("Gold", detail.binding.tvPropsName.getText().toString());
        List<View> prices = rows(detail.binding.priceRecyclerView);
        assertEquals(2, prices.size());
        assertEquals("100", detail.binding.tvPropsPrice.getText().toString());
        // Choosing the second price shows 300. Buying at it takes the 500 coins down to 200.
        prices.get(1).performClick();
        assertEquals("300", detail.binding.tvPropsPrice.getText().toString());

        CommonTestSupport.laterTap();
        detail.binding.buyButton.performClick();
        // The purchase ends with a CommonDialog showing. The frame is then owned but not yet in
        // use.
        TestSupport.waitFor("the purchase", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(200, me.goldCoin);
        assertTrue(me.backpack.containsKey(gold.goodsId));
        assertFalse(me.backpack.get(gold.goodsId).inUse);

        CommonTestSupport.laterTap();
        // Confirming that dialog puts the frame on: inUse becomes true, and frameUrl in the user's
        // resource map becomes the frame's originalUrl.
        ShadowDialog.getLatestDialog().findViewById(com.jalvomex.lib_common.R.id.button_confirm).performClick();
        TestSupport.waitFor("the frame put on", () -> me.backpack.get(gold.goodsId).inUse);
        assertEquals(gold.originalUrl, me.resourceEntity.get("frameUrl"));
    }

    @Test
    public void tooLittleBalanceOpensRechargeAndBuysNothing() throws Exception {
        User me = user("Alice");
        // 60 coins is below the only price, 100, so buying opens the recharge sheet in the
        // activity's fragment manager and neither coins nor backpack change.
        me.goldCoin = 60;
        Goods gold = frame("Gold", 7, 100);

        MallDetailDialog detail = openDetail(me, "Avatar frame", "Gold", 1);
        CommonTestSupport.laterTap();
        detail.binding.buyButton.performClick();
        TestSupport.waitFor("the recharge sheet", () -> detail.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("BottomRechargeDialog") instanceof BottomRechargeDialog);
        assertEquals(60, me.goldCoin);
        assertFalse(me.backpack.containsKey(gold.goodsId));
    }

    @Test
    public void aBackpackPropIsUsedRemovedOrBoughtAgainWhenExpired() throws Exception {
        User me = user("Alice");
        Goods gold = frame("Gold", 7, 100);
        Goods old = frame("Old", 7, 100);
        Goods.Owned owned = own(me, gold, "b1");
        // b1 ends a day from now (86,400,000 ms), so it is usable. b2 ended 1 ms after the epoch,
        // so it is long expired.
        owned.end = System.currentTimeMillis() + 86_400_000L;
        own(me, old, "b2").end = 1;

        FragmentActivity list = openCategory(openMall(me, 1), "Avatar frame");
        GoodsListFragment page = listOf(list);
        List<View> rows = goodsRows(page, 2);
        CommonTestSupport.laterTap();
        // Row 0 is Gold and row 1 is Old, as the dialogs found under the tags b1 and b2 confirm.
        rows.get(0).performClick();
        BackpackDetailDialog detail = shownDialog(page, "b1");
        assertEquals("Use", detail.binding.btnUse.getText().toString());
        // The same button toggles. Use puts the frame on and turns the label into Remove; Remove
        // takes it off, clears frameUrl and turns the label back into Use.
        detail.binding.btnUse.performClick();
        TestSupport.waitFor("the prop in use", () -> "Remove".equals(detail.binding.btnUse.getText().toString()));
        assertTrue(owned.inUse);
        assertEquals(gold.originalUrl, me.resourceEntity.get("frameUrl"));

        detail.binding.btnUse.performClick();
        TestSupport.waitFor("the prop taken off", () -> "Use".equals(detail.binding.btnUse.getText().toString()));
        assertFalse(owned.inUse);
        assertNull(me.resourceEntity.get("frameUrl"));
        detail.dismiss();

        CommonTestSupport.laterTap();
        rows(page.getView().findViewById(R.id.recycler_view)).get(1).performClick();
        BackpackDetailDialog old2 = shownDialog(page, "b2");
        // The expired prop's button reads Expired and starts a new goods list screen with pageMode
        // 0 and goodsType 0, the type frame() creates.
        assertEquals("Expired", old2.binding.btnUse.getText().toString());
        old2.binding.btnUse.performClick();
        FragmentActivity mall = openNext();
        assertEquals(0, listOf(mall).pageMode);
        assertEquals(0, listOf(mall).goodsType);
    }

    @Test
    public void usingUpTheLastBackpackPropEmptiesTheList() throws Exception {
        User me = user("Alice");
        Goods gold = frame("Gold", 7, 100);
        own(me, gold, "b1");
        // The use endpoint is answered in the test backend so that using the prop also takes it
        // out of the backpack. The list must then empty and show the empty layout.
        TestApp.backend().on("/user/gamer-use-goods", r -> {
            me.backpack.remove(gold.goodsId); // a prop that is used up
            return "Used";
        });

        FragmentActivity backpack = openCategory(openMall(me, 1), "Avatar frame");
        GoodsListFragment page = listOf(backpack);
        CommonTestSupport.laterTap();
        goodsRows(page, 1).get(0).performClick();
        BackpackDetailDialog detail = shownDialog(page, "b1");
        detail.binding.btnUse.performClick();
        View empty = backpack.findViewById(R.id.empty_layout);
        TestSupport.waitFor("the empty backpack", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, page.backpackAdapter.getData().size());
    }

    @Test
    public void theBackpackComesBackWhenTheScreenIsRecreatedWithAPropOpen() throws Exception {
        User me = user("Alice");
        Goods gold = frame("Gold", 7, 100);
        own(me, gold, "b1");
        // The controller is kept so the screen can be re-created while the b1 dialog is open. The
        // new list must again show the one prop.
        ActivityController<? extends Activity> screen = openCategoryScreen(openMall(me, 1), "Avatar frame");
        GoodsListFragment page = listOf((FragmentActivity) screen.get());
        CommonTestSupport.laterTap();
        goodsRows(page, 1).get(0).performClick();
        shownDialog(page, "b1");

        screen.recreate();
        assertEquals(1, goodsRows(listOf((FragmentActivity) screen.get()), 1).size());
    }

    @Test
    public void anEmptyBackpackOffersToBuyInTheMall() throws Exception {
        User me = user("Alice");
        frame("Gold", 7, 100);
        FragmentActivity backpack = openCategory(openMall(me, 1), "Avatar frame");
        View empty = backpack.findViewById(R.id.empty_layout);
        TestSupport.waitFor("the empty backpack", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Your backpack is empty", ((TextView) backpack.findViewById(R.id.tv_empty_tip)).getText().toString());

        // The empty backpack's button finishes this screen and starts a goods list that shows the
        // one frame for sale.
        backpack.findViewById(R.id.tv_empty_button).performClick();
        assertTrue(backpack.isFinishing());
        FragmentActivity mall = openNext();
        assertEquals(1, goodsRows(listOf(mall), 1).size());
    }

    @Test
    public void theGoodsListShowsItsGoodsAgainWhenTheScreenIsRecreated() throws Exception {
        User me = user("Alice");
        frame("Gold", 7, 100);
        frame("Silver", 7, 50);
        ActivityController<? extends Activity> screen = openCategoryScreen(openMall(me, 0), "Avatar frame");
        goodsRows(listOf((FragmentActivity) screen.get()), 2);

        // After re-creation the new GoodsListFragment keeps goods type 0 and shows both frames
        // again.
        screen.recreate();
        GoodsListFragment again = listOf((FragmentActivity) screen.get());
        assertEquals(0, again.goodsType);
        assertEquals(2, goodsRows(again, 2).size());
    }

    /**
     * Ludo goods take the type given (2 for boards, 3 for pieces in these tests). The icon URL is
     * built from the type and reused as the original, with one price of 10 for 7 days.
     */
    static void ludo(int goodsType, String name) {
        Goods goods = TestApp.backend().store.newGoods(goodsType, name);
        goods.iconUrl = "https://cdn.example/" + goodsType + ".png";
        goods.originalUrl = goods.iconUrl;
        goods.addPrice(7, 10);
    }

    @Test
    public void ludoPropsArePagedByChessboardAndPieces() throws Exception {
        User me = user("Alice");
        ludo(2, "Wood board");
        ludo(3, "Red pieces");
        ludo(3, "Blue pieces");

        FragmentActivity ludo = openCategory(openMall(me, 0), "Ludo props");
        LudoViewPageFragment pager = (LudoViewPageFragment) ludo.getSupportFragmentManager().findFragmentById(R.id.page_container);
        ViewPager pages = pager.binding.viewPager;
        // The Ludo category shows a two-page pager. The fragment of page 0 lists type 2 and holds
        // the one board.
        assertEquals(2, pages.getAdapter().getCount());
        GoodsListFragment boards = (GoodsListFragment) pager.getChildFragmentManager().getFragments().get(0);
        assertEquals(2, boards.goodsType);
        goodsRows(boards, 1);

        // After switching to page 1, the pieces list is picked out by its goodsType of 3 among the
        // pager's child fragments, and must show both pieces.
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        GoodsListFragment pieces = (GoodsListFragment) pager.getChildFragmentManager().getFragments().stream()
                .filter(f -> ((GoodsListFragment) f).goodsType == 3).findFirst().get();
        goodsRows(pieces, 2);
    }

    @Test
    public void theGoodsListComesBackWhenTheScreenIsRecreatedWithADetailOpen() throws Exception {
        User me = user("Alice");
        frame("Gold", 7, 100);
        ActivityController<? extends Activity> screen = openCategoryScreen(openMall(me, 0), "Avatar frame");
        GoodsListFragment page = listOf((FragmentActivity) screen.get());
        CommonTestSupport.laterTap();
        goodsRows(page, 1).get(0).performClick();
        shownDialog(page, page.goodsAdapter.getData().get(0).getGoodsId());

        screen.recreate();
        assertEquals(1, goodsRows(listOf((FragmentActivity) screen.get()), 1).size());
    }

    @Test
    public void ludoPropsShowTheirBoardsAgainWhenTheScreenIsRecreated() throws Exception {
        User me = user("Alice");
        ludo(2, "Wood board");
        ActivityController<? extends Activity> screen = openCategoryScreen(openMall(me, 0), "Ludo props");

        screen.recreate();
        // After re-creation the Ludo pager is found again in page_container, and its first child
        // fragment still lists type 2 with the board.
        LudoViewPageFragment ludo = (LudoViewPageFragment) ((FragmentActivity) screen.get()).getSupportFragmentManager()
                .findFragmentById(R.id.page_container);
        GoodsListFragment boards = (GoodsListFragment) ludo.getChildFragmentManager().getFragments().get(0);
        assertEquals(2, boards.goodsType);
        goodsRows(boards, 1);
    }

    @Test
    public void aBarrageIsPreviewedWithTheUsersName() throws Exception {
        User me = user("Alice");
        // Type 8 goods appear under Chat barrage. The detail's preview opens a TransparentDialog,
        // tagged with the goods id in the detail's child manager, that shows the user's nickname.
        Goods barrage = TestApp.backend().store.newGoods(8, "Stars");
        barrage.originalUrl = "https://cdn.example/stars.png";
        barrage.iconUrl = "https://cdn.example/stars-icon.png";
        barrage.addPrice(7, 10);

        MallDetailDialog detail = openDetail(me, "Chat barrage", "Stars", 1);
        assertEquals(View.VISIBLE, detail.binding.previewButton.getVisibility());
        detail.binding.previewButton.performClick();
        TransparentDialog preview = shownDialog(detail, barrage.goodsId);
        assertEquals("Alice", ((TextView) preview.getView().findViewById(R.id.user_nickname)).getText().toString());
    }

    @Test
    public void theGoodsListComesBackWhenTheScreenIsRecreatedWithAMiniCardPreviewOpen() throws Exception {
        User me = user("Alice");
        // Type 9 goods are listed under Mini card frame. Their preview is found under the tag
        // MallDetailDialog, while the barrage preview below uses the goods id.
        Goods card = TestApp.backend().store.newGoods(9, "Roses");
        card.originalUrl = "https://cdn.example/roses.png";
        card.iconUrl = "https://cdn.example/roses-icon.png";
        card.addPrice(7, 10);
        assertEquals(1, rowsAfterRecreatingWithAPreviewOpen(me, card, "Mini card frame", "MallDetailDialog"));
    }

    @Test
    public void theGoodsListComesBackWhenTheScreenIsRecreatedWithABarragePreviewOpen() throws Exception {
        User me = user("Alice");
        Goods barrage = TestApp.backend().store.newGoods(8, "Stars");
        barrage.originalUrl = "https://cdn.example/stars.png";
        barrage.iconUrl = "https://cdn.example/stars-icon.png";
        barrage.addPrice(7, 10);
        assertEquals(1, rowsAfterRecreatingWithAPreviewOpen(me, barrage, "Chat barrage", barrage.goodsId));
    }

    /** Opens the category's one goods and its preview (shown under the tag), re-creates the screen: the rows it shows then. */
    private static int rowsAfterRecreatingWithAPreviewOpen(User me, Goods goods, String category, String previewTag) throws Exception {
        // Opens the for-sale category, taps its only goods and waits for the detail tagged with
        // its id. It then taps preview, waits for the preview under previewTag in the detail's
        // child manager, re-creates the screen and counts the rows once they reload.
        ActivityController<? extends Activity> screen = openCategoryScreen(openMall(me, 0), category);
        GoodsListFragment page = listOf((FragmentActivity) screen.get());
        CommonTestSupport.laterTap();
        goodsRows(page, 1).get(0).performClick();
        MallDetailDialog detail = shownDialog(page, goods.goodsId);
        detail.binding.previewButton.performClick();
        shownDialog(detail, previewTag);

        screen.recreate();
        // Idling after recreate runs work posted while the screen was rebuilt before goodsRows
        // starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
        return goodsRows(listOf((FragmentActivity) screen.get()), 1).size();
    }

    @Test
    public void anotherScreenShowsAGoodsByIdAndHearsWhenItIsUsed() throws Exception {
        User me = signIn(user("Alice"));
        Goods cover = TestApp.backend().store.newGoods(1, "Sea");
        cover.originalUrl = "https://cdn.example/sea.png";
        cover.addPrice(0, 10);
        Goods.Owned owned = own(me, cover, "b1");
        List<String> used = new ArrayList<>();
        // The buy-goods provider's listener collects the goods ids it reports as used. The
        // BuyPropsCallback below counts calls to onBuySuccess.
        ICommonProvider<StringCallback> buyGoods = (ICommonProvider<StringCallback>) ARouter.getInstance().build("/mall/buy_goods_provider").navigation();
        buyGoods.setListener(used::add);
        int[] bought = {0};

        // Another screen calls the show-buy-props-dialog provider with a host's fragment manager,
        // and the detail appears there tagged with the goods id.
        FragmentActivity host = CommonTestSupport.host();
        ((IBuyPropsDialogProviderListener) ARouter.getInstance().build("/mall/show_buy_props_dialog").navigation())
                .showBuyPropsDialog(host.getSupportFragmentManager(), cover.goodsId, new BuyPropsCallback() {
                    @Override
                    public void onBuySuccess() {
                        bought[0]++;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        MallDetailDialog detail = (MallDetailDialog) host.getSupportFragmentManager().findFragmentByTag(cover.goodsId);
        TestSupport.waitFor("the goods", () -> "Sea".equals(detail.binding.tvPropsName.getText().toString()));
        // The user owns Sea, so the button reads Use. Tapping it must put the cover on, report its
        // id to the listener once and call onBuySuccess once.
        assertEquals("Use", detail.binding.buyButton.getText().toString());

        CommonTestSupport.laterTap();
        detail.binding.buyButton.performClick();
        TestSupport.waitFor("the goods used", () -> used.size() == 1);
        assertEquals(List.of(cover.goodsId), used);
        assertEquals(1, bought[0]);
        assertTrue(owned.inUse);
    }

    @Test
    public void aCoverUsedInTheMallCreatesNoRoomForTheCreateScreenThatAskedBeforeAndClosed() throws Exception {
        User me = user("Alice");
        // There are two type 1 covers: Gold at 50 for 7 days, not owned, and Sea at 10 for 0 days,
        // owned as b1. This test sets no coins.
        Goods gold = TestApp.backend().store.newGoods(1, "Gold");
        gold.originalUrl = "https://cdn.example/gold.png";
        gold.addPrice(7, 50);
        Goods sea = TestApp.backend().store.newGoods(1, "Sea");
        sea.originalUrl = "https://cdn.example/sea.png";
        sea.addPrice(0, 10);
        Goods.Owned owned = own(me, sea, "b1");
        Activity mall = openMall(me, 0);

        // The create-room screen is started by route and built from the recorded intent, and it
        // must list both covers.
        ARouter.getInstance().build("/chat/create_chatroom").navigation();
        ActivityController<CreateChatRoomActivity> create = Robolectric.buildActivity(CreateChatRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestSupport.waitFor("the covers", () -> create.get().coverAdapter.getData().size() == 2);
        create.get().binding.editText.setText("Shop room");
        CommonTestSupport.laterTap();
        // With a name typed, tapping textView opens a buy dialog for Gold in the create screen.
        // imageView is tapped next, and the screen is then paused, stopped and destroyed before
        // the mall uses Sea.
        create.get().binding.textView.performClick();
        TestSupport.waitFor("the buy dialog", () -> create.get().getSupportFragmentManager().findFragmentByTag(gold.goodsId) != null);
        create.get().binding.imageView.performClick();
        create.pause().stop().destroy();

        MallDetailDialog detail = openDetail(mall, "Theme", "Sea", 2);
        CommonTestSupport.laterTap();
        detail.binding.buyButton.performClick();
        // Using Sea from the Theme list ends once the detail's view model has a message, and Sea
        // is then in use.
        TestSupport.waitFor("the cover used", () -> detail.viewModel.getMessageLiveData().getValue() != null);
        assertTrue(owned.inUse);

        // A new create screen must list both covers, with none having isLastUse equal to 1.
        ARouter.getInstance().build("/chat/create_chatroom").navigation();
        CreateChatRoomActivity again = (CreateChatRoomActivity) openNext();
        TestSupport.waitFor("the covers", () -> again.coverAdapter.getData().size() == 2);
        assertTrue(again.coverAdapter.getData().stream().noneMatch(c -> ((RecommendRoomCoverBean) c).isLastUse == 1));
    }
}
