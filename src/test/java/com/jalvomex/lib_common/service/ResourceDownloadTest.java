/*
 * Checks the background download services against the in-process backend. The start helper runs
 * each IntentService the way the system would, so its work happens on the service's worker thread.
 * The tests then poll until the service stops itself or until the expected files appear under the
 * media folders. Goods are served either as raw files or as zip archives, and the checks cover how
 * each kind is laid out once unpacked.
 */
package com.jalvomex.lib_common.service;

import static com.jalvomex.lib_common.CommonTestSupport.signIn;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.IntentService;
import android.content.Intent;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.image.GameCacheUtil;
import app.image.MediaFiles;
import backend.Goods;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadTest {

    /** The service started as the system starts it: its onHandleIntent runs on the service's own worker thread. */
    public static <T extends IntentService> T start(Class<T> type) {
        // Only onCreate is driven here; onStartCommand then queues the intent for the worker
        // thread.
        T service = Robolectric.buildIntentService(type).create().get();
        // Start id 1 is passed so the service's stopSelf for that id marks it as stopped by itself
        // once its work finishes.
        service.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), type), 0, 1);
        return service;
    }

    @Test
    public void theGiftServiceStopsOnlyOnceEveryPackageIsIn() {
        signIn(user("Alice"));
        DownloadGiftService service = start(DownloadGiftService.class);

        // The service's stopped-by-self flag is the signal that its work is over, so the checks
        // after it need no further waiting.
        TestSupport.waitFor("the service stopped", () -> shadowOf(service).isStoppedBySelf());
        for (String id : new String[]{"1", "2", "3", "4", "5"}) {
            // Each of the five gift ids must have a .json file under the "gift" media folder by
            // the time the service stops.
            assertNotNull("gift " + id, MediaFiles.findFileWithExtension("gift", id, ".json"));
        }
    }

    @Test
    public void theGameServiceStopsOnlyOnceItHasTheGamesList() {
        signIn(user("Alice"));
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("gameId", "7");
        game.put("versions", "1");
        game.put("gameType", "1");
        // One game entry is served, so the cached list must hold exactly one game once the service
        // stops.
        TestApp.backend().store.games.add(game);
        DownloadGameService service = start(DownloadGameService.class);

        TestSupport.waitFor("the service stopped", () -> shadowOf(service).isStoppedBySelf());
        assertEquals(1, GameCacheUtil.loadGameList().size());
    }

    @Test
    public void everyGiftsPackageIsFetchedThroughItsWrappedLinkAndUnpacked() {
        signIn(user("Alice"));
        start(DownloadGiftService.class);

        File gifts = new File(MediaFiles.getMoviesDir(), "gift");
        // The test polls for the files instead of waiting for the service to stop, so it covers
        // unpacking even if stopping happens elsewhere.
        TestSupport.waitFor("the gift packages", () -> {
            for (String id : new String[]{"1", "2", "3", "4", "5"}) {
                if (MediaFiles.findFileWithExtension("gift", id, ".json") == null) {
                    return false;
                }
            }
            return true;
        });
        String[] unpacked = new File(gifts, "3").list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(unpacked);
        assertArrayEquals(new String[]{"config.json", "effect.mp4"}, unpacked);
        // The temporary unzip folder must be gone once the package is unpacked.
        assertFalse(new File(gifts, "3_unzip_tmp").exists());
    }

    @Test
    public void barrageBackgroundsOfTheMallAreFetchedAhead() throws Exception {
        signIn(user("Alice"));
        // The goods' originalUrl points at a file the backend serves as three bytes. The saved
        // file's length shows the whole body was written.
        Goods stars = TestApp.backend().store.newGoods(8, "Stars");
        stars.originalUrl = TestApp.backend().baseUrl() + "files/barrage_stars.png";
        TestApp.backend().store.files.put("barrage_stars.png", new byte[]{1, 2, 3});

        start(DownloadBarrageService.class);

        // The expected local path is derived from the same URL the service downloads.
        File saved = MediaFiles.getMediaFile("barrage", stars.originalUrl);
        TestSupport.waitFor("the barrage background", saved::exists);
        assertEquals(3, Files.readAllBytes(saved.toPath()).length);
    }

    @Test
    public void themePackagesUnpackInPlaceAndRiderPackagesFlattenIntoTheGoodsFolder() throws Exception {
        signIn(user("Alice"));
        // Each archive holds one entry: the theme's sits at the root, and the rider's is nested in
        // a "horse" folder.
        Goods theme = served(1, "Sea", "cover.mp4");
        Goods rider = served(6, "Horse", "horse/ride.mp4");

        start(DownloadThemeService.class);
        File themeDir = new File(MediaFiles.getMoviesDir(), "room_cover/" + theme.goodsId);
        // The theme's folder must hold only cover.mp4, unpacked as it sits in the archive.
        TestSupport.waitFor("the theme unpacked in place", () -> Arrays.equals(new String[]{"cover.mp4"}, themeDir.list()));

        start(DownloadRiderService.class);
        File riderDir = new File(MediaFiles.getMoviesDir(), "rider/" + rider.goodsId);
        // The rider's nested entry must end up directly in its goods folder as ride.mp4, without
        // the "horse" folder.
        TestSupport.waitFor("the ride flattened", () -> Arrays.equals(new String[]{"ride.mp4"}, riderDir.list()));
        assertTrue(MediaFiles.isVideoCached("rider", rider.goodsId));
    }

    /**
     * Creates goods of the given type and serves a one-entry zip for it under name + ".zip". The
     * entry's content is the name's bytes.
     */
    private static Goods served(int type, String name, String entry) throws Exception {
        Goods goods = TestApp.backend().store.newGoods(type, name);
        goods.zipUrl = TestApp.backend().baseUrl() + "files/" + name + ".zip";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(name.getBytes());
        }
        TestApp.backend().store.files.put(name + ".zip", bytes.toByteArray());
        return goods;
    }
}
