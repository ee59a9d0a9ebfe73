/*
 * Robolectric tests drive the KTV feature against an in-process test backend. Each test adds songs
 * (WAV audio made by wav plus LRC lyrics) and has this device's user turn a new room into a KTV
 * room with ktvRoom. It then works the song dialog and the queue through helpers that tap views
 * and poll with waitFor. Remote guests joined over RTM order songs through backend calls and are
 * checked by the text they receive, while ktv().queue reads the server's queue for the room. Song
 * length, lyric lines and countdowns are reached by advancing the main looper's clock, which play
 * does in 100 ms steps.
 */
package com.jalvomex.module_chatroom.ktv;

import static com.jalvomex.gamfun.TestSupport.pullDown;
import static com.jalvomex.gamfun.TestSupport.pullUp;
import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.lib_common.dialog.KtvRoomCenterDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.activity.ChatRoomActivity;
import com.jalvomex.module_chatroom.activity.ChatRoomActivityTest;
import com.jalvomex.module_chatroom.dialog.RoomTypeDialog;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.jalvomex.module_chatroom.ktv.dialog.ConfirmSingingDialog;
import com.jalvomex.module_chatroom.ktv.adapter.ChooseSongListAdapter;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.dialog.MusicLrcSheetDialogFragment;
import com.jalvomex.module_chatroom.ktv.dialog.SwitchMusicDialog;
import com.jalvomex.module_chatroom.ktv.dialog.RoomChooseSongDialog;
import com.jalvomex.module_chatroom.ktv.ui.ChooseSongFragment;
import com.jalvomex.module_chatroom.ktv.ui.ChooseSongListFragment;
import com.jalvomex.module_chatroom.ktv.ui.ChooseSongSearchFragment;
import com.jalvomex.module_chatroom.ktv.ui.ClickedSongsListFragment;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;
import com.jalvomex.module_chatroom.ktv.ui.KtvLrcControlView;
import com.welretra.lib_base.utils.GamfunUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.KtvEndpoints;
import backend.RemoteUser;
import io.agora.lrcview.LrcView;
import io.agora.mediaplayer.Constants;

/** KTV in a voice room: the owner turns the room into a KTV room, songs are picked, queued and sung. */
@RunWith(RobolectricTestRunner.class)
public class KtvTest {

    /**
     * Two LRC lines, at 0.00 s and 1.50 s; tests expect the first line in the preview and at the
     * start of playback, and the second only after more than 1.5 s of playback.
     */
    static final String LYRICS = "[00:00.00]Moon river\n[00:01.50]Wider than a mile\n";

    /** A silent PCM WAV (8 kHz, 8-bit mono) of that length. */
    static byte[] wav(int ms) {
        // 8000 samples a second at one byte each is 8000 bytes a second, so 8 bytes per
        // millisecond: wav(3000) carries 24000 data bytes.
        int size = ms * 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        // The RIFF size counts everything after this field: 36 bytes for "WAVE", the fmt chunk and
        // the data header, plus the samples; for wav(3000) that is 24036, and the whole array is
        // 24044 bytes.
        le(out, 36 + size);
        out.writeBytes("WAVEfmt ".getBytes());
        // The fmt chunk is 16 bytes long, the size of a plain PCM format block.
        le(out, 16);
        // Two little-endian 16-bit fields packed into one int: audio format 1 (PCM) in the low
        // half, channel count 1 in the high half.
        le(out, 1 | 1 << 16);
        le(out, 8000);
        // The byte rate is the sample rate times one byte per sample frame, so it equals 8000 too.
        le(out, 8000);
        // Block align 1 in the low half, 8 bits per sample in the high half.
        le(out, 1 | 8 << 16);
        out.writeBytes("data".getBytes());
        le(out, size);
        // The samples are zero bytes; their count sets how long the song plays.
        out.writeBytes(new byte[size]);
        return out.toByteArray();
    }

    /**
     * Writes v as four little-endian bytes; write(int) keeps only the low 8 bits of each shifted
     * value, so 24036 (0x5DE4) becomes E4 5D 00 00.
     */
    private static void le(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    /**
     * Shortcut to the test backend's KTV endpoints, which the tests use to add songs and to read a
     * room's queue.
     */
    static KtvEndpoints ktv() {
        return TestApp.backend().ktv;
    }

    /** The owner creates a room and turns it into a KTV room through the room type dialog. */
    static ChatRoomActivity ktvRoom(String name) {
        ChatRoomActivity room = ChatRoomActivityTest.createAndEnter(name);
        ChatRoomFragment fragment = room.chatRoomFragment;
        // Waits until the fun button is visible before tapping it; the tap opens the
        // RoomTypeDialog that is looked up next by its tag.
        waitFor("the fun button", () -> fragment.binding.messageBarFunButton.getVisibility() == View.VISIBLE);
        tap(fragment.binding.messageBarFunButton);
        // Both dialogs are child fragments of the chat fragment, found by the tags they were shown
        // under; if one is missing the lookup gives null and the following tap throws.
        RoomTypeDialog types = (RoomTypeDialog) fragment.getChildFragmentManager().findFragmentByTag("RoomTypeDialog");
        tap(types.mBinding.llKtvButton);
        KtvRoomCenterDialog confirm = (KtvRoomCenterDialog) fragment.getChildFragmentManager().findFragmentByTag("KtvRoomCenterDialog");
        tap(confirm.mBinding.confirm);
        // The room counts as KTV once the static KtvFragment is added and the song button shows;
        // openSongs taps that button.
        waitFor("the KTV stage", () -> KtvFragment.getKtvFragment().isAdded()
                && fragment.binding.relativeSong.getVisibility() == View.VISIBLE);
        return room;
    }

    /** Opens the song dialog from the room's song button; its first page is the recommended songs. */
    static RoomChooseSongDialog openSongs(ChatRoomFragment fragment) {
        tap(fragment.binding.relativeSong);
        // The dialog is read from its static field right after the tap; the wait then polls until
        // its pager has created the first page, tagged "f0".
        RoomChooseSongDialog dialog = RoomChooseSongDialog.roomChooseSongDialog;
        waitFor("the song pages", () -> dialog.getChildFragmentManager().findFragmentByTag("f0") != null);
        return dialog;
    }

    static ChooseSongListFragment page(RoomChooseSongDialog dialog, int index) {
        // "f0" holds the ChooseSongFragment, whose own child fragments are the song list tabs; the
        // index picks one in the order the manager lists them, 0 being the recommended page and 1
        // the hot list in these tests.
        ChooseSongFragment choose = (ChooseSongFragment) dialog.getChildFragmentManager().findFragmentByTag("f0");
        List<Fragment> pages = choose.getChildFragmentManager().getFragments();
        return (ChooseSongListFragment) pages.get(index);
    }

    static View row(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1080×1920 on every call, so holders are bound
        // for the current data; without a layout pass findViewHolderForAdapterPosition returns
        // null and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's song button, waits for the lyrics preview (the song downloaded) and orders the song. */
    static void pick(RecyclerView list, int position, String firstLine) {
        tap(row(list, position).findViewById(R.id.button_song));
        // The lyrics sheet is read from its static field; the wait compares its LrcView text with
        // the song's first lyric line.
        MusicLrcSheetDialogFragment sheet = MusicLrcSheetDialogFragment.musicLrcSheetDialogFragment;
        waitFor("the lyrics preview", () -> firstLine.equals(sheet.mBinding.lrcView.getText().toString()));
        tap(sheet.mBinding.confirmText);
    }

    @Test
    public void aSongPickedFromTheRecommendedListIsDownloadedAndQueued() {
        // The fifth argument true puts this song on the recommended page; the other one is added
        // with false, so the page waits for exactly one row.
        KtvEndpoints.Song song = ktv().addSong("Moon River", "Mancini", wav(3000), LYRICS, true);
        ktv().addSong("Other", "Nobody", wav(3000), LYRICS, false);
        ChatRoomActivity room = ktvRoom("picker");
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        RecyclerView list = page(dialog, 0).mBinding.songList;
        waitFor("the recommended songs", () -> list.getAdapter().getItemCount() == 1);

        pick(list, 0, "Moon river");
        waitFor("the song in the room's queue", () -> ktv().queue(room.roomId).equals(List.of(song.id)));
        // The row is laid out again on each poll, so its holder shows the data as updated after
        // the order; a picked row's button is disabled and shows the "clicked" text.
        waitFor("the row marked as picked", () -> !row(list, 0).findViewById(R.id.button_song).isEnabled());
        TextView button = row(list, 0).findViewById(R.id.button_song);
        assertEquals(room.getString(R.string.clicked), button.getText().toString());
        // With nothing else queued, the picker's turn comes at once and the stage shows
        // ConfirmSingingDialog.
        waitFor("my turn to sing", () -> KtvFragment.getKtvFragment().getChildFragmentManager()
                .findFragmentByTag("ConfirmSingingDialog") != null);
    }

    /** Closes the open song dialog and opens it again on the tab of the queue ("clicked"), which loads the queue. */
    static ClickedSongsListFragment queuePage(ChatRoomFragment fragment) {
        // This first tap closes the song dialog opened earlier in the test; openSongs taps the
        // same button again to reopen it.
        tap(fragment.binding.relativeSong);
        RoomChooseSongDialog dialog = openSongs(fragment);
        ViewGroup tabs = dialog.getView().findViewById(R.id.tb_home_tablayout);
        // Tab 1 of the dialog is the queue; its page is tagged "f1" once the pager creates it.
        tap(tabs.getChildAt(1));
        waitFor("the queue page", () -> dialog.getChildFragmentManager().findFragmentByTag("f1") != null);
        return (ClickedSongsListFragment) dialog.getChildFragmentManager().findFragmentByTag("f1");
    }

    static String rowName(RecyclerView list, int position) {
        // Reads the song name shown in a row, laying the list out first through row.
        return ((TextView) row(list, position).findViewById(R.id.tv_musicName)).getText().toString();
    }

    static void confirm(Fragment host) {
        // Taps confirm on the KtvRoomCenterDialog that host shows as its child; the queue tests
        // use it after asking to move a song up or to delete one.
        KtvRoomCenterDialog dialog = (KtvRoomCenterDialog) host.getChildFragmentManager().findFragmentByTag("KtvRoomCenterDialog");
        tap(dialog.mBinding.confirm);
    }

    @Test
    public void theQueueIsReorderedAndTrimmedAndEveryMemberSeesItsSize() {
        KtvEndpoints.Song a = ktv().addSong("A", "Singer", wav(3000), LYRICS, true);
        KtvEndpoints.Song b = ktv().addSong("B", "Singer", wav(3000), LYRICS, true);
        KtvEndpoints.Song c = ktv().addSong("C", "Singer", wav(3000), LYRICS, true);
        ChatRoomActivity room = ktvRoom("queue");
        ChatRoomFragment fragment = room.chatRoomFragment;
        // The owner gets exactly five coins more than the move-up price, so after one move the
        // balance must read 5.
        backend.User owner = TestApp.backend().store.user(GamfunUtils.getCurrentUserId());
        owner.goldCoin = KtvEndpoints.TOP_PRICE + 5;
        // The guest joins the RTM channel and the room on the server; its order of A comes first,
        // so the room's counter reads 1 before the owner picks anything.
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        String ktvRoomId = KtvFragment.getKtvFragment().getCreateKtvRoomBean().id;
        guest.call("/ktv/create-ktv-room-song", Map.of("ktvSongId", a.id, "ktvRoomId", ktvRoomId));
        waitFor("the queue's size in the room", () -> "1".equals(fragment.binding.songNumText.getText().toString()));

        RoomChooseSongDialog dialog = openSongs(fragment);
        RecyclerView songs = page(dialog, 0).mBinding.songList;
        waitFor("the songs", () -> songs.getAdapter().getItemCount() == 3);
        // Picks B and C from rows 1 and 2; the wait between them lets B reach the server first, so
        // the queue becomes A, B, C.
        pick(songs, 1, "Moon river");
        waitFor("B queued", () -> ktv().queue(room.roomId).size() == 2);
        pick(songs, 2, "Moon river");
        // Changes of the queue's size reach the guest as messages; its received text is searched
        // for the new total.
        waitFor("the guest told of three songs", () -> guest.hasReceived("\"ktvRoomSongTotal\":3"));

        ClickedSongsListFragment queue = queuePage(fragment);
        RecyclerView list = queue.mBinding.recyclerView;
        waitFor("the queue", () -> list.getAdapter().getItemCount() == 3);
        // Queue rows follow the server's order, C last.
        assertEquals("C", rowName(list, 2));
        // Row 1, the slot right behind the first song, hides its move-up button.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.image_topSong).getVisibility());
        // Moving C up, then confirming, puts C right behind A and charges TOP_PRICE: (TOP_PRICE +
        // 5) − TOP_PRICE leaves 5.
        tap(row(list, 2).findViewById(R.id.image_topSong));
        confirm(queue);
        waitFor("C moved up", () -> ktv().queue(room.roomId).equals(List.of(a.id, c.id, b.id)));
        assertEquals(5, owner.goldCoin);
        // the open queue refreshes itself, its pull animated
        waitFor("the list in the new order", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 3 && "C".equals(rowName(list, 1));
        });

        // After the move row 2 holds B; a long click asks to delete it, and idling lets the
        // confirm dialog be shown before confirm looks it up.
        row(list, 2).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(queue);
        waitFor("B deleted", () -> ktv().queue(room.roomId).equals(List.of(a.id, c.id)));
        waitFor("the guest told of two songs", () -> guest.hasReceived("\"ktvRoomSongTotal\":2"));
        waitFor("the list without B", () -> list.getAdapter().getItemCount() == 2);
    }

    /** What the guest's app sends its room when its song changes status (3001, the song as a JSON string). */
    static void tellRoom(RemoteUser guest, Object song) {
        // The data field is itself a JSON string holding {"songModel": song}, and it goes into the
        // outer message under msgType 3001, so the room receives the song encoded twice.
        String data = BackendServer.GSON.toJson(Map.of("songModel", song));
        guest.sendToChannel(BackendServer.GSON.toJson(Map.of("msgType", 3001, "data", data)));
    }

    /** Whether the guest's app was told (3001, the song as a JSON string) of that status of a song. */
    static boolean told(RemoteUser guest, int status) {
        // Because data is a JSON string, its quotes arrive escaped: told(guest, 6) looks for
        // \"status\":6, in the raw text, and the trailing comma keeps status 2 from matching 20 or
        // 21.
        return guest.hasReceived("\\\"status\\\":" + status + ",");
    }

    static void play(long ms) {
        // Advances the main looper's clock in 100 ms steps, running whatever falls due in each;
        // the loop rounds up, so play(150) advances 200 ms.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theSingerPlaysWithLyricsTheOthersFollowAndTheNextSongComes() {
        // My song lasts 2000 ms; its second lyric line starts at 1500 ms.
        KtvEndpoints.Song mine = ktv().addSong("Moon River", "Mancini", wav(2000), LYRICS, true);
        // The guest's song lasts 3000 ms; its second lyric line starts at 1000 ms.
        KtvEndpoints.Song theirs = ktv().addSong("Blue Moon", "Rodgers", wav(3000), "[00:00.00]Blue moon\n[00:01.00]You saw me standing alone\n", false);
        ChatRoomActivity room = ktvRoom("singer");
        KtvFragment stage = KtvFragment.getKtvFragment();
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        RecyclerView songs = page(dialog, 0).mBinding.songList;
        waitFor("the songs", () -> songs.getAdapter().getItemCount() == 1);
        pick(songs, 0, "Moon river");

        // my turn: the room is told to get ready, I confirm within the countdown
        waitFor("the guest told I prepare", () -> told(guest, 2));
        ConfirmSingingDialog ready = (ConfirmSingingDialog) stage.getChildFragmentManager().findFragmentByTag("ConfirmSingingDialog");
        String ktvRoomId = stage.getCreateKtvRoomBean().id;
        // The guest orders its song while my countdown runs, so it is queued behind mine.
        guest.call("/ktv/create-ktv-room-song", Map.of("ktvSongId", theirs.id, "ktvRoomId", ktvRoomId));
        tap(ready.mBinding.confirm);
        waitFor("the guest told I sing", () -> told(guest, 3));
        waitFor("my song playing", () -> stage.mediaPlayer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING);
        LrcView lyrics = ((KtvLrcControlView) stage.getView().findViewById(R.id.layout_Lrc_control_view)).getLrcView();
        assertEquals("Moon river", lyrics.getText().toString());
        // 1600 ms passes the 1500 ms mark of my second lyric line.
        play(1600);
        assertEquals("Wider than a mile", lyrics.getText().toString());

        // the song ends: the room is told, the guest's song is next
        play(600);
        waitFor("the guest told my song ended", () -> told(guest, 6));
        waitFor("the guest's song first", () -> ktv().queue(room.roomId).equals(List.of(theirs.id)));

        // the guest sings: my app plays along and its lyrics follow
        Map<?, ?> song = (Map<?, ?>) guest.call("/ktv/get-ktv-room-song", Map.of("ktvRoomId", ktvRoomId));
        Map<String, Object> ids = Map.of("roomId", room.roomId, "ktvRoomSongId", song.get("id"), "ktvRoomId", ktvRoomId, "status", 2);
        // The update call returns the song under "ktvRoomSong"; the confirm call returns the song
        // itself.
        tellRoom(guest, ((Map<?, ?>) guest.call("/ktv/update-ktv-room-song", ids)).get("ktvRoomSong"));
        tellRoom(guest, guest.call("/ktv/confirm-ktv-room-song", ids));
        waitFor("the guest's song playing here", () -> "Blue moon".equals(lyrics.getText().toString())
                && stage.mediaPlayer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING);
        // 1200 ms passes the 1000 ms mark of the guest's second line.
        play(1200);
        assertEquals("You saw me standing alone", lyrics.getText().toString());
    }

    @Test
    public void aSongFoundBySearchOrOnTheHotListIsPicked() {
        KtvEndpoints.Song moon = ktv().addSong("Moon River", "Mancini", wav(3000), LYRICS, false);
        KtvEndpoints.Song hot = ktv().addSong("Fly Me", "Sinatra", wav(3000), LYRICS, false);
        // The higher hot value ranks Fly Me above Moon River although it was added later; neither
        // song is recommended.
        hot.hotVal = 5;
        ChatRoomActivity room = ktvRoom("searcher");
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        ChooseSongFragment choose = (ChooseSongFragment) dialog.getChildFragmentManager().findFragmentByTag("f0");

        // the hot list: the most picked first
        tap(((ViewGroup) choose.mBinding.tabLayout).getChildAt(1));
        // Tab 1 of the choose fragment is the hot list; its page is child 1.
        RecyclerView ranked = page(dialog, 1).mBinding.songList;
        waitFor("the hot list", () -> ranked.getAdapter().getItemCount() == 2);
        assertEquals("Fly Me", rowName(ranked, 0));
        assertEquals("Moon River", rowName(ranked, 1));

        // search by singer; nothing found shows the empty list
        tap(choose.mBinding.searchLayout);
        // Tapping the search field opens the search fragment, read from its static field.
        ChooseSongSearchFragment search = ChooseSongSearchFragment.chooseSongSearchFragment;
        // pulled either way before any term: nothing is asked and the spinner stops
        pullDown(search.mBinding.refreshLayout);
        pullUp(search.mBinding.refreshLayout);
        // Three seconds let the refresh layout finish any spinner animation before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, search.mBinding.refreshLayout.getState());
        search.mBinding.searchInput.setText("nobody");
        tap(search.mBinding.searchText);
        RecyclerView found = search.mBinding.songList;
        // An empty result must both clear the adapter's data and show its empty view.
        waitFor("nothing found", () -> ((ChooseSongListAdapter) found.getAdapter()).getData().isEmpty()
                && ((ChooseSongListAdapter) found.getAdapter()).hasEmptyView());
        // The search matches on the singer: "mancini" finds Mancini's song and "nobody" finds
        // nothing.
        search.mBinding.searchInput.setText("mancini");
        tap(search.mBinding.searchText);
        waitFor("the singer's song", () -> ((ChooseSongListAdapter) found.getAdapter()).getData().size() == 1);
        pick(found, 0, "Moon river");
        waitFor("the song in the room's queue", () -> ktv().queue(room.roomId).equals(List.of(moon.id)));
        waitFor("my turn to sing", () -> KtvFragment.getKtvFragment().getChildFragmentManager()
                .findFragmentByTag("ConfirmSingingDialog") != null);
    }

    @Test
    public void aSearchPageThatFailedIsAskedForAgainByTheNextPullUp() throws Exception {
        // Fifteen songs by one band; the first search page holds 10, so the second must bring the
        // other 5.
        for (int i = 1; i <= 15; i++) {
            ktv().addSong("Tune " + i, "Band", wav(100), LYRICS, false);
        }
        ChatRoomActivity room = ktvRoom("pager");
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        tap(((ChooseSongFragment) dialog.getChildFragmentManager().findFragmentByTag("f0")).mBinding.searchLayout);
        ChooseSongSearchFragment search = ChooseSongSearchFragment.chooseSongSearchFragment;
        search.mBinding.searchInput.setText("band");
        tap(search.mBinding.searchText);
        ChooseSongListAdapter found = (ChooseSongListAdapter) search.mBinding.songList.getAdapter();
        waitFor("the first page", () -> found.getData().size() == 10);

        // The backend's route map is private; reflection reads it to keep the real search handler
        // so it can be put back after the failure.
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("endpoints");
        routes.setAccessible(true);
        BackendServer.Endpoint searchRoute = ((Map<String, BackendServer.Endpoint>) routes.get(TestApp.backend())).get("/ktv/find-ktv-song-list");
        boolean[] failed = {false};
        // The replacement handler records that it ran and answers every search with a 500 error.
        TestApp.backend().on("/ktv/find-ktv-song-list", r -> {
            failed[0] = true;
            throw new BackendServer.ApiError(500, "The server is busy");
        });
        pullUp(search.mBinding.refreshLayout);
        // Waits until the failing request was made and the load spinner has stopped.
        waitFor("the failed page", () -> failed[0] && search.mBinding.refreshLayout.getState() != RefreshState.Loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApp.backend().on("/ktv/find-ktv-song-list", searchRoute);
        pullUp(search.mBinding.refreshLayout);
        // Fifteen rows with Tune 11 at index 10 mean the second pull fetched the page that had
        // failed, right after the first ten.
        waitFor("the second page", () -> found.getData().size() == 15);
        assertEquals("Tune 11", ((KtvSongListBean) found.getData().get(10)).name);
    }

    @Test
    public void givingUpInTheCountdownPassesTheTurnOn() {
        KtvEndpoints.Song song = ktv().addSong("Moon River", "Mancini", wav(3000), LYRICS, true);
        ChatRoomActivity room = ktvRoom("shy");
        KtvFragment stage = KtvFragment.getKtvFragment();
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        String ktvRoomId = stage.getCreateKtvRoomBean().id;
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        RecyclerView songs = page(dialog, 0).mBinding.songList;
        waitFor("the songs", () -> songs.getAdapter().getItemCount() == 1);
        pick(songs, 0, "Moon river");
        waitFor("my turn", () -> stage.getChildFragmentManager().findFragmentByTag("ConfirmSingingDialog") != null);
        // The guest orders the same song, adding a second queue entry with this song's id that
        // stays after my entry goes.
        guest.call("/ktv/create-ktv-room-song", Map.of("ktvSongId", song.id, "ktvRoomId", ktvRoomId));

        // the countdown runs out: the song is given up, the guest's is next
        play(6500);
        waitFor("the guest told I gave up", () -> told(guest, 7));
        waitFor("the guest's song first", () -> ktv().queue(room.roomId).equals(List.of(song.id)));
        // Giving up leaves the player idle: my song never started.
        assertEquals(Constants.MediaPlayerState.PLAYER_STATE_IDLE, stage.mediaPlayer.getState());
    }

    @Test
    public void theSingerSkipsTheSongAndTooFewCoinsCannotMoveASongUp() {
        // A lasts 60 s, so it is still playing for the rest of the test.
        KtvEndpoints.Song a = ktv().addSong("A", "Singer", wav(60000), LYRICS, true);
        KtvEndpoints.Song b = ktv().addSong("B", "Singer", wav(3000), LYRICS, true);
        KtvEndpoints.Song c = ktv().addSong("C", "Singer", wav(3000), LYRICS, true);
        ChatRoomActivity room = ktvRoom("skipper");
        KtvFragment stage = KtvFragment.getKtvFragment();
        RemoteUser guest = new RemoteUser(TestApp.backend(), "guest").joinRtm(room.roomId);
        guest.call("chatroom/live-room-join", Map.of("roomId", room.roomId));
        RoomChooseSongDialog dialog = openSongs(room.chatRoomFragment);
        RecyclerView songs = page(dialog, 0).mBinding.songList;
        waitFor("the songs", () -> songs.getAdapter().getItemCount() == 3);
        pick(songs, 0, "Moon river");
        waitFor("my turn", () -> stage.getChildFragmentManager().findFragmentByTag("ConfirmSingingDialog") != null);
        tap(((ConfirmSingingDialog) stage.getChildFragmentManager().findFragmentByTag("ConfirmSingingDialog")).mBinding.confirm);
        waitFor("my song playing", () -> stage.mediaPlayer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING);
        // The song dialog is reopened while A plays, and B and C are ordered behind it.
        dialog = openSongs(room.chatRoomFragment);
        RecyclerView again = page(dialog, 0).mBinding.songList;
        waitFor("the songs again", () -> again.getAdapter().getItemCount() == 3);
        pick(again, 1, "Moon river");
        pick(again, 2, "Moon river");
        waitFor("three songs", () -> ktv().queue(room.roomId).size() == 3);

        // no coins: moving C up is refused and the recharge sheet opens
        ClickedSongsListFragment queue = queuePage(room.chatRoomFragment);
        RecyclerView list = queue.mBinding.recyclerView;
        waitFor("the queue", () -> list.getAdapter().getItemCount() == 3);
        tap(row(list, 2).findViewById(R.id.image_topSong));
        confirm(queue);
        // The refused move opens BottomRechargeDialog on the activity and leaves the queue as A,
        // B, C.
        waitFor("the recharge sheet", () -> room.getSupportFragmentManager().findFragmentByTag("BottomRechargeDialog") != null);
        assertEquals(List.of(a.id, b.id, c.id), ktv().queue(room.roomId));

        // the singer skips: the room is told, the next song comes
        KtvLrcControlView control = stage.getView().findViewById(R.id.layout_Lrc_control_view);
        // The toggle in the lyrics control opens SwitchMusicDialog on the stage; its confirm skips
        // the song.
        tap(control.findViewById(R.id.toggle));
        SwitchMusicDialog skip = (SwitchMusicDialog) stage.getChildFragmentManager().findFragmentByTag("SwitchMusicDialog");
        tap(skip.mBinding.confirmText);
        waitFor("the guest told I skipped", () -> told(guest, 6));
        waitFor("B next", () -> ktv().queue(room.roomId).equals(List.of(b.id, c.id)));
        // B is mine too, so my next turn comes: the static info bean of ConfirmSingingDialog must
        // carry B's song id with status 2.
        waitFor("my turn for B", () -> b.id.equals(ConfirmSingingDialog.mKtvRoomSongInfoBean.ktvSongId)
                && ConfirmSingingDialog.mKtvRoomSongInfoBean.status == 2);
    }
}
