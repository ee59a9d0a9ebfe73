package common;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.AppContext;

/**
 * File helpers.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Copies an asset of the app to a file; a missing asset leaves no file. */
    public static boolean copyAssetFile(String assetName, String destPath) {
        try (InputStream in = AppContext.get().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
