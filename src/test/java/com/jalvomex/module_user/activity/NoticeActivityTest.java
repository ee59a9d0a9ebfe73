/*
 * Tests switching a notice type off from Settings. The notice list opens a switch page for a row.
 * Choosing the other option there updates the backend user's noticesOff set, and the notice list
 * reloads to show the new status. The page helper waits for each fragment's view before the test
 * reads its adapter.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.bean.SettingNoticeBean;
import com.jalvomex.module_user.databinding.UserFragmentSettingNoticeBinding;
import com.jalvomex.module_user.fragment.NoticeFragment;
import com.jalvomex.module_user.fragment.SettingNoticeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        TestSupport.waitFor(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return (T) screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    @Test
    public void aNoticeIsSwitchedOffAndTheListShowsIt() {
        User me = signInWithProfile(user("Alice"));
        SettingsActivity settings = open(ARouter.getInstance().build("/user/SettingsActivity"));
        TestSupport.tap(settings.mBinding.messageLayout);
        NoticeFragment notices = page(started(settings), NoticeFragment.class);
        // The backend answers with three notices, the first titled "New followers"; its row is the
        // one switched below.
        TestSupport.waitFor("the notices", () -> notices.adapter.getData().size() == 3);
        assertEquals("New followers", ((NoticeBean) notices.adapter.getData().get(0)).title);

        TestSupport.tapListItem(((UserFragmentSettingNoticeBinding) notices.mBinding).recyclerView, 0);
        SettingNoticeActivity switchPage = started(null);
        SettingNoticeFragment choice = page(switchPage, SettingNoticeFragment.class);
        // Option 0 starts out selected, which means the notice is still on.
        assertTrue(((SettingNoticeBean) choice.adapter.getData().get(0)).isSelect);
        // the page's own reload has answered: its result can't take the switch's place
        TestSupport.waitFor("the page's reload", () -> choice.viewModel.mData.getValue() != null);

        TestSupport.tapListItem(((UserFragmentSettingNoticeBinding) choice.mBinding).recyclerView, 1);
        // Picking option 1 marks it selected, adds n1 to Alice's noticesOff and shows a "success"
        // toast.
        TestSupport.waitFor("the switch", () -> ((SettingNoticeBean) choice.adapter.getData().get(1)).isSelect);
        assertTrue(me.noticesOff.contains("n1"));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // The notice list reloads after the switch, and the first notice's status reads 0.
        TestSupport.waitFor("the list's reload", () -> ((NoticeBean) notices.adapter.getData().get(0)).status == 0);
    }
}
