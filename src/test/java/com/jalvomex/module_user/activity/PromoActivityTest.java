/*
 * Tests the promo-video list screen under Robolectric. Each test adds advertisement rows to the
 * in-memory backend and registers a matching ShadowMediaPlayer clip, then opens the screen by its
 * route and drives the PromoFragment's list and its one video view. The helpers lay out the
 * RecyclerView at a fixed 1080x1920 so its row holders exist. play() taps a row, then checks that
 * the video view now sits in that row and has loaded that row's URL. The tests cover paging,
 * refresh, stopping when a row scrolls away or the page pauses, and the control bar.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.adapter.PromoVideoAdapter;
import com.jalvomex.module_user.fragment.PromoFragment;
import com.jalvomex.module_user.view.VodControlView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Promo videos: no screen of the app opens them, so the test follows their route. */
@RunWith(RobolectricTestRunner.class)
public class PromoActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /** An operator's promo video on the backend, a 30 s clip that shows its first frame at once. */
    private static void advertise(int index, String name) {
        // play() later rebuilds this same URL from the row's title, so a row's title must equal
        // the name given here.
        String url = "https://cdn.example/promo/" + name + ".mp4";
        // A 30 000 ms clip with no preparation delay. The 30 s length is what later gives "00:30"
        // and a mid-bar seek of 15 s.
        ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(30_000, 0);
        // Reports the start of rendering at offset 0, so playback shows a frame as soon as it
        // starts.
        clip.scheduleInfoAtOffset(0, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Keying the clip by its DataSource lets the shadow player match it when the screen sets
        // this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), clip);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("advertiseUrl", url);
        row.put("advertiseType", 1);
        // Inserting at the index keeps the backend's order: clipN at index N-1. Later, adding
        // "fresh" at index 0 pushes every earlier row down one place.
        TestApp.backend().store.advertisements.add(index, row);
    }

    /**
     * Signs in, opens the screen by route and returns the first PromoFragment among its fragments.
     * If none is found, the test fails.
     */
    private static PromoFragment openPromos() {
        signInWithProfile(user("Alice"));
        PromoActivity screen = open(ARouter.getInstance().build("/user/PromoActivity"));
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromoFragment) {
                return (PromoFragment) fragment;
            }
        }
        throw new AssertionError("no promo page");
    }

    /**
     * Measures and lays out at a fixed size on every call, because
     * findViewHolderForAdapterPosition only finds rows that are laid out. The same call also
     * applies pending adapter changes and scrolls.
     */
    private static RecyclerView list(PromoFragment page) {
        RecyclerView list = page.mBinding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * If the row at this position is not laid out, the holder is null and this throws.
     */
    private static String title(PromoFragment page, int position) {
        return ((PromoVideoAdapter.VideoHolder) list(page).findViewHolderForAdapterPosition(position)).titleView
                .getText().toString();
    }

    /** Taps the video of the row, and waits for it to play there. */
    private static void play(PromoFragment page, int position) {
        // Finds the holder freshly, so the layout also reflects any data that arrived since the
        // last call.
        PromoVideoAdapter.VideoHolder row = (PromoVideoAdapter.VideoHolder) list(page).findViewHolderForAdapterPosition(position);
        TestSupport.tap(row.playerContainer);
        // waitFor polls until the condition holds, because the tap leads to asynchronous
        // preparation.
        TestSupport.waitFor("video " + position + " playing", () -> page.videoView.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // The page keeps one video view and moves it into the tapped row's container.
        assertSame(row.playerContainer, page.videoView.getParent());
        // Reaches through two private mMediaPlayer fields, the view's player wrapper and then its
        // MediaPlayer, to read the data source from the shadow. It must be the URL made from this
        // row's title.
        assertEquals(DataSource.toDataSource("https://cdn.example/promo/" + row.titleView.getText() + ".mp4"),
                shadowOf((MediaPlayer) field(field(page.videoView, BaseVideoView.class, "mMediaPlayer"), AndroidMediaPlayer.class, "mMediaPlayer")).getDataSource());
    }

    /**
     * Reads a private field by reflection. Any reflective failure becomes an AssertionError, so
     * callers need no throws clause.
     */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void videosComeAPageAtATimeAndTheTappedOnePlays() {
        // Seventeen clips at indices 0..16, so clip1 comes first.
        for (int i = 1; i <= 17; i++) {
            advertise(i - 1, "clip" + i);
        }
        PromoFragment page = openPromos();
        // The first load holds 15 rows. With 17 clips, that leaves a second page of 2.
        TestSupport.waitFor("the first page", () -> page.adapter.getItemCount() == 15);
        assertEquals("clip1", title(page, 0));

        play(page, 0);
        // Playing row 1 after row 0 checks that the single player moves between rows.
        play(page, 1);

        TestSupport.pullUp(page.mBinding.refreshLayout);
        // 15 + 2 = 17 rows once the second page is appended.
        TestSupport.waitFor("the second page", () -> page.adapter.getItemCount() == 17);

        advertise(0, "fresh");
        TestSupport.pullDown(page.mBinding.refreshLayout);
        // A pull-down reloads only the first page, so the count drops back from 17 to 15.
        TestSupport.waitFor("the first page again", () -> page.adapter.getItemCount() == 15);
        // "fresh" was inserted at index 0 and now heads the list.
        assertEquals("fresh", title(page, 0));
        play(page, 0);

        // scrolled out of sight, the video stops
        list(page).scrollToPosition(14);
        // This second layout applies the scroll. Row 0 leaves the 1920 px viewport, so its player
        // is released: it goes idle and the remembered position resets to -1.
        list(page);
        assertEquals(VideoView.STATE_IDLE, page.videoView.getCurrentPlayState());
        assertEquals(-1, page.currentPosition);
    }

    @Test
    public void leavingTheScreenStopsTheVideoAndComingBackPlaysItAgain() {
        advertise(0, "clip1");
        advertise(1, "clip2");
        PromoFragment page = openPromos();
        TestSupport.waitFor("the list", () -> page.adapter.getItemCount() == 2);
        play(page, 1);

        // Capping the fragment at STARTED pauses it while the activity stays up. Playback goes
        // idle and the video view is detached from its row.
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        assertEquals(VideoView.STATE_IDLE, page.videoView.getCurrentPlayState());
        assertEquals(null, page.videoView.getParent());

        // Back at RESUMED, the page plays again the row it remembered in currentPosition, here 1.
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        TestSupport.waitFor("video 1 playing again", () -> page.videoView.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(1, page.currentPosition);
    }

    @Test
    public void theBarPausesSeeksAndGoesFullScreen() {
        advertise(0, "clip1");
        PromoFragment page = openPromos();
        TestSupport.waitFor("the list", () -> page.adapter.getItemCount() == 1);
        play(page, 0);
        // Looks for the VodControlView among the controller's children. The loop keeps the last
        // match, and if there is none, bar stays null and the next assertion throws.
        VodControlView bar = null;
        for (int i = 0; i < page.videoController.getChildCount(); i++) {
            if (page.videoController.getChildAt(i) instanceof VodControlView) {
                bar = (VodControlView) page.videoController.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, bar.getVisibility());

        // The first tap pauses and clears the button's selected state. The second tap resumes.
        TestSupport.tap(bar.playButton);
        assertEquals(VideoView.STATE_PAUSED, page.videoView.getCurrentPlayState());
        assertFalse(bar.playButton.isSelected());
        TestSupport.tap(bar.playButton);
        assertEquals(VideoView.STATE_PLAYING, page.videoView.getCurrentPlayState());

        // the thumb dragged to the middle of the bar
        bar.onStartTrackingTouch(bar.seekBar);
        // The assertion below expects 15 s, half of the 30 s clip, for progress 500.
        bar.seekBar.setProgress(500);
        bar.onStopTrackingTouch(bar.seekBar);
        // Runs the seek that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, page.videoView.getCurrentPosition() / 1000);
        // Advancing the clock one second lets queued bar updates run. Playback has moved on, so
        // the progress is at 500 or beyond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:30", bar.totalTime.getText().toString());
        assertTrue(bar.seekBar.getProgress() >= 500);

        // Full screen is reported by the view and mirrored by the button's selected state.
        TestSupport.tap(bar.fullScreenButton);
        assertTrue(page.videoView.isFullScreen());
        assertTrue(bar.fullScreenButton.isSelected());
    }
}
