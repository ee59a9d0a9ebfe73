/*
 * Downloads a KTV song's accompaniment and lyrics config into a "ktv" folder in the app cache and
 * sets both files on the song. The singleton is built once. download(song, reload) names each file
 * from the song id and the extension in its URL, skips files already present unless reload is set,
 * fetches the music and then the lyrics, and emits the song on the IO scheduler. Each fetch writes
 * to a .part file and renames it onto the target only after the whole body is read.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a song's accompaniment and lyrics into the app's cache (once; reload fetches them again) and sets the
 * files on the song.
 */
public final class ResourceManager implements IDataRepository {
    private static ResourceManager instance;
    private final File dir;
    private final OkHttpClient client = new OkHttpClient();

    private ResourceManager(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "ktv");
    }

    public static synchronized ResourceManager Instance(Context context) {
        if (instance == null) {
            instance = new ResourceManager(context);
        }
        return instance;
    }

    /** The song with its files set, on the IO scheduler. */
    public Single<KtvSongListBean> download(@NonNull KtvSongListBean song, boolean reload) {
        File music = new File(dir, song.id + "_music" + extension(song.accompanyUrl));
        File lrc = new File(dir, song.id + "_lrc" + extension(song.configUrl));
        // An existing file is reused unless reload is true; a missing one is fetched. Only
        // finished downloads are renamed into place, so a present file came from a completed
        // fetch.
        Completable fetchMusic = reload || !music.isFile() ? download(music, song.accompanyUrl) : Completable.complete();
        Completable fetchLrc = reload || !lrc.isFile() ? download(lrc, song.configUrl) : Completable.complete();
        // andThen starts the lyrics fetch only after the music fetch succeeds. Any error fails the
        // Single and leaves the song's files unset.
        return fetchMusic.andThen(fetchLrc).toSingle(() -> {
            song.setFileMusic(music);
            song.setFileLrc(lrc);
            return song;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable download(@NonNull File file, @NonNull String url) {
        return Completable.fromAction(() -> {
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            // Because the body is written to a sibling .part file, a failed or interrupted
            // download leaves nothing under the final name for isFile() to accept.
            File part = new File(file.getPath() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: HTTP " + response.code() + " " + url);
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // renameTo signals failure only by returning false, so that result is turned into an
            // IOException here.
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        });
    }

    private static String extension(String url) {
        if (url == null) {
            return "";
        }
        // The query and fragment are stripped first, so a query such as "?v=2.1" cannot supply the
        // extension.
        String path = url.replaceAll("[?#].*$", "");
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
