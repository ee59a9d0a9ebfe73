/*
 * Resolves paths under the app's external Movies folder for cached media: per-folder downloads, a
 * profile avatar copy, and game resources laid out as game_id_<id>/v_<version>. Methods that only
 * build a File do not touch the disk. Methods that list folders return null when nothing matches.
 * Every path starts from getMoviesDir.
 */
package app.image;

import android.util.Log;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TextSteps;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.utils.GamfunUtils;

import java.io.File;
import java.util.ArrayList;

public final class MediaFiles {
    /**
     * Keeps what follows the last slash. With no slash, lastIndexOf gives -1, so the whole string
     * is kept: "a/b/c.png" gives "c.png", and "c.png" stays "c.png". A null argument throws.
     */
    public static String getFileName(String str) {
        return str.substring(str.lastIndexOf("/") + 1);
    }

    public static File getMediaFile(@NonNull String str, @NonNull String str2) {
        return new File(new File(getMoviesDir(), str), getFileName(str2));
    }

    public static File getNestedFile(@NonNull String str, String str2, String str3) {
        return getMediaFile(androidx.constraintlayout.core.LogSteps.builder(str).append(File.separator).append(str2).toString(), str3);
    }

    public static File getProfileAvatarFile() {
        // With no user bean, this returns a File named "null" relative to the working directory
        // rather than null, so a caller's null check never fires.
        return GamfunUtils.getUserBean() != null ? new File(new File(getMoviesDir(), "_profile"), getFileName(GamfunUtils.getUserBean().getAvatarUrl())) : new File("null");
    }

    public static boolean isVideoCached(String str, String str2) {
        File findFileWithExtension = findFileWithExtension(str, str2, ".mp4");
        return findFileWithExtension != null && findFileWithExtension.exists();
    }

    public static void saveProfileAvatar(File file, String str) {
        if (TextUtils.isEmpty(str) || file == null) {
            return;
        }
        File file2 = new File(getMoviesDir(), "_profile");
        if (!file2.exists()) {
            file2.mkdir();
        }
        File file3 = new File(file2, getFileName(str));
        if (file3.exists()) {
            // Any existing copy with the same name is deleted first, so a later avatar with the
            // same file name replaces the old one.
            FileUtils.delete(file3);
        }
        if (file.isDirectory()) {
            FileUtils.copy(file, file3);
        } else {
            FileUtils.copy(file, file3);
        }
    }

    public static File findFileWithExtension(@NonNull String dirPrefix, String subFolder, String extension) {
        if (TextUtils.isEmpty(dirPrefix) || TextUtils.isEmpty(subFolder) || TextUtils.isEmpty(extension)) {
            return null;
        }
        // The extension is normalised so that "mp4", ".mp4" and "MP4" all match; for example,
        // "MP4" becomes ".MP4" and then ".mp4" below.
        if (!extension.startsWith(".")) {
            extension = "." + extension;
        }
        String targetExt = extension.toLowerCase();
        String path = android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(dirPrefix), File.separator, subFolder);
        File dir = new File(getMoviesDir(), path);
        if (!dir.exists()) {
            return null;
        }
        ArrayList<File> listFiles = (ArrayList<File>) FileUtils.listFilesInDir(dir);
        // Names are compared in lower case, so "Clip.MP4" matches. When several files share the
        // extension, the first match in listing order wins.
        for (File file : listFiles) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(targetExt)) {
                return file;
            }
        }
        return null;
    }

    public static File getMoviesDir() {
        // getExternalFilesDir can return null when shared storage is unavailable. new File(null,
        // child) then resolves child on its own, relative to the working directory.
        return BaseApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    public static File getGameResourceFile(String gameId, String version, String filePath, String type) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        
        File targetDir = new File(getMoviesDir(), "game_id_" + gameId);
        File resourceFile = new File(targetDir, "v_" + version);
        
        String path = filePath;
        // 文件名获取分项
        String fileName;
        // Takes the base name without folder or extension: "res/clip.mp4" gives "clip", "clip.mp4"
        // gives "clip", and "a.b/clip" gives "clip" because the last dot lies before the last
        // separator. A blank path gives "".
        if (StringUtils.isSpace(path)) {
            fileName = "";
        } else {
            int dotIndex = path.lastIndexOf('.');
            int sepIndex = path.lastIndexOf(File.separator);
            if (sepIndex == -1) {
                fileName = dotIndex == -1 ? path : path.substring(0, dotIndex);
            } else if (dotIndex == -1 || sepIndex > dotIndex) {
                fileName = path.substring(sepIndex + 1);
            } else {
                fileName = path.substring(sepIndex + 1, dotIndex);
            }
        }
        
        String gameDirName = "";
        int c = -1;
        // A null type throws, because switching on a null String does. Any type outside the six
        // listed leaves c at -1, and the method returns null.
        switch (type) {
            case "mp4":
                c = 0;
                break;
            case "png":
                c = 1;
                break;
            case "file":
                c = 2;
                break;
            case "game":
                c = 3;
                break;
            case "json":
                c = 4;
                break;
            case "svga":
                c = 5;
                break;
            default:
                break;
        }
        File result = null;
        switch (c) {
            case 0:
                result = new File(resourceFile, TextSteps.appendThree(androidx.constraintlayout.core.LogSteps.builder(fileName), File.separator, fileName, ".mp4"));
                break;
            case 1:
                result = new File(resourceFile, TextSteps.appendThree(androidx.constraintlayout.core.LogSteps.builder(fileName), File.separator, fileName, ".png"));
                break;
            case 2:
                result = new File(resourceFile, "");
                break;
            case 3:
                // Calls this method again with "file" to get the version folder, which cannot be
                // null here because filePath was already checked.
                File fileResult = getGameResourceFile(gameId, version, filePath, "file");
                if (fileResult == null) {
                    return null;
                }
                ArrayList<File> resFiles = (ArrayList<File>) FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(fileResult.getPath()), file -> true, false);
                if (resFiles.size() > 0) {
                    // Each listed entry whose name lacks ".zip" overwrites gameDirName, so the
                    // last such entry in listing order becomes the folder holding index.html. If
                    // every entry contains ".zip", gameDirName stays empty.
                    for (File file3 : resFiles) {
                        if (!file3.getName().contains(".zip")) {
                            gameDirName = file3.getName();
                        }
                    }
                    result = new File(resourceFile, android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(gameDirName), File.separator, "index.html"));
                } else {
                    // When the listing is empty, this falls back to the index.html in the
                    // web-mobile folder.
                    result = new File(resourceFile, android.support.v4.media.RequestSteps.appendPair(new StringBuilder("web-mobile"), File.separator, "index.html"));
                }
                break;
            case 4:
                result = new File(resourceFile, android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(fileName), File.separator, "config.json"));
                break;
            case 5:
                result = new File(resourceFile, TextSteps.appendThree(androidx.constraintlayout.core.LogSteps.builder(fileName), File.separator, fileName, ".svga"));
                break;
            default:
                break;
        }
        return result;
    }

    @Nullable
    public static File getGameConfigFile(@Nullable String baseUrl, String version) {
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        String path = android.support.v4.media.RequestSteps.appendPair(androidx.constraintlayout.core.LogSteps.builder(baseUrl), File.separator, version);
        File file = new File(getMoviesDir(), path);
        if (!file.exists() || !file.isDirectory()) {
            return null;
        }
        for (File file2 : (ArrayList<File>) FileUtils.listFilesInDir(file)) {
            // Matches "config.json" ignoring case and returns the first such entry.
            if (!"config.json".equalsIgnoreCase(file2.getName())) {
                continue;
            } else {
                return file2;
            }
        }
        return null;
    }
}
