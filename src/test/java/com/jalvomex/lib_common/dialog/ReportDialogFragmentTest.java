package com.jalvomex.lib_common.dialog;

import static com.jalvomex.lib_common.CommonTestSupport.host;
import static com.jalvomex.lib_common.CommonTestSupport.show;
import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class ReportDialogFragmentTest {

    /**
     * The fields are set before show, since showing the dialog builds its view from them.
     */
    private ReportDialogFragment open(String targetId, boolean room) {
        ReportDialogFragment dialog = new ReportDialogFragment();
        dialog.targetId = targetId;
        dialog.reportingRoom = room;
        dialog.dark = true;
        return show(host(), dialog);
    }

    @Test
    public void reportsAUserWithTheTappedReasonAndCloses() {
        User me = signIn(user("Alice"));
        User bob = user("Bob");
        ReportDialogFragment dialog = open(bob.userId, false);

        dialog.requireView().findViewById(R.id.reason_hack).performClick();
        // The dialog removes itself once the report is accepted, so its detachment marks the end.
        TestSupport.waitFor("the report", () -> !dialog.isAdded());

        // The recorded row holds the signed-in user's id, the target's id, "user", and the value
        // "4" that reason_hack sends.
        assertArrayEquals(new String[]{me.userId, bob.userId, "user", "4"}, TestApp.backend().common.reports.get(0));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsARoomOnItsOwnEndpoint() {
        signIn(user("Alice"));
        ReportDialogFragment dialog = open("room-7", true);

        dialog.requireView().findViewById(R.id.reason_insult).performClick();
        TestSupport.waitFor("the report", () -> !TestApp.backend().common.reports.isEmpty());

        // With reportingRoom set, the kind is "room" and reason_insult sends "3".
        assertEquals("room", TestApp.backend().common.reports.get(0)[2]);
        assertEquals("3", TestApp.backend().common.reports.get(0)[3]);
    }

    @Test
    public void aRefusedReportShowsTheServersMessage() {
        signIn(user("Alice"));
        // "nobody" matches no user on the backend, so the report is refused, its message is shown
        // as a toast, and nothing is recorded.
        ReportDialogFragment dialog = open("nobody", false);

        dialog.requireView().findViewById(R.id.reason_other).performClick();
        TestSupport.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("no such user", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.backend().common.reports.isEmpty());
    }
}
