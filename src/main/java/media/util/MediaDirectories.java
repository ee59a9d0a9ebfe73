/*
 * Lazily caches this app's external storage directories for pictures, movies and music in a static
 * map keyed 1, 2 and 3.
 */
package media.util;

import android.content.Context;
import android.os.Environment;

import java.util.HashMap;

public final class MediaDirectories {

    /**
     * key: 1 图片, 2 视频, 3 音频
     * value: dir path
     */
    public static final HashMap<Integer, String> directories = new HashMap<>();

    /**
     * A miss fills every absent entry through initDirectories and then reads the map again, so
     * keys other than 1 to 3 still return null.
     */
    public static String getDirectory(int mediaType, Context context) {
        String directory = directories.get(mediaType);
        if (directory == null) {
            initDirectories(context);
            directory = directories.get(mediaType);
        }

        return directory;
    }

    public static void initDirectories(Context context) {
        // Only missing keys are filled, so repeat calls keep the earlier paths.
        if (directories.get(1) == null) {
            directories.put(1, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
        }
        if (directories.get(2) == null) {
            directories.put(2, context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
        }
        if (directories.get(3) == null) {
            directories.put(3, context.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath());
        }
    }
}
