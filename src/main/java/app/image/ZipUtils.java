package app.image;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtils {

    public interface UnpackCallback {
        void unpackSuccess(String unzipPath);
    }

    /**
     * Extracts every entry under dirpath and overwrites existing files. The callback runs only
     * after the last entry; an exception ends extraction without calling it.
     */
    public static void unzip(String zipPath, String dirpath, UnpackCallback callback) throws Exception {
        String unzipPath;
        File file;
        FileOutputStream fos;
        ZipInputStream zins = new ZipInputStream(new FileInputStream(zipPath));
        while (true) {
            ZipEntry ze = zins.getNextEntry();
            if (ze == null) {
                zins.close();
                callback.unpackSuccess(dirpath);
                return;
            }
            unzipPath = ze.getName();
            if (ze.isDirectory()) {
                // Directory entry names end with "/", which is trimmed before the path is
                // resolved.
                file = new File(android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(dirpath), File.separator, unzipPath.substring(0, unzipPath.length() - 1)));
                // Entries whose canonical path leaves dirpath are logged and skipped.
                if (!isInsideDir(file, dirpath)) {
                    Log.e("ZipUtils", "跳过条目: " + unzipPath);
                    continue;
                }
                file.mkdirs();
            } else {
                file = new File(android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(dirpath), File.separator, unzipPath));
                if (!isInsideDir(file, dirpath)) {
                    Log.e("ZipUtils", "跳过条目: " + unzipPath);
                    continue;
                }
                if (!file.exists()) {
                    try {
                        File parentF = file.getParentFile();
                        parentF.mkdirs();
                        file.createNewFile();
                    } catch (Exception e) {
                        Log.e("ZipUtils", "创建文件: Exception " + e);
                    }
                }
                fos = new FileOutputStream(file);
                byte[] buff = new byte[1024];
                while (true) {
                    int len = zins.read(buff);
                    if (len == -1) {
                        break;
                    } else {
                        fos.write(buff, 0, len);
                        fos.flush();
                    }
                }
                fos.close();
            }
        }
    }

    /**
     * The trailing separator in prefix keeps "/out2/x" from counting as inside "/out"; the base
     * itself also counts as inside.
     */
    private static boolean isInsideDir(File file, String dirpath) throws IOException {
        String base = new File(dirpath + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }
}
