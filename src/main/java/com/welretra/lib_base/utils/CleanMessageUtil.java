/*
 * Adds up the sizes of the app's internal and external cache folders, formats byte counts, and
 * empties those folders. Both walks go down into subfolders, and a null folder counts as empty.
 */
package com.welretra.lib_base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: how much they hold, and emptying them.
 */
public final class CleanMessageUtil {

    private CleanMessageUtil() {
    }

    /** The size of the internal and external cache folders, formatted (e.g. "1.2MB"). */
    public static String getTotalCacheSize(Context context) {
        // The external cache dir can be null, and getFolderSize counts it as 0.
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1536
        // becomes 1.50KB, and 500 stays "500B" with no decimals.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, unit == 0 ? "%.0f%s" : "%.2f%s", size, units[unit]);
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recurses into subfolders and adds their file lengths, so folders themselves add
                // nothing.
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Empties a subfolder before deleting it, since a non-empty folder cannot be
                    // deleted. The cache folder passed in is kept; only its contents go.
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }
}
