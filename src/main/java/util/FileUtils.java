package util;

import android.text.TextUtils;

import java.io.File;

/**
 * Files by path.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file at the path; null for an empty path. */
    public static File getFile(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean exists(String path) {
        File file = getFile(path);
        return file != null && file.exists();
    }
}
