/*
 * Turns a resource directory into a DataSource for the player by reading its config.json with Gson
 * into an AlphaConfigModel and copying the portrait and landscape entries that have a path.
 * getDataSource calls parseConfigModel first and returns null whenever it does. parseConfigModel
 * returns null for an empty path, a path that is not an existing directory, a missing config.json,
 * or a file that yields no non-blank text.
 */
package com.jalvomex.lib_common.player;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ss.ugc.android.alpha_player.model.DataSource;

import util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class PlayerHelper {
    private static final String TAG = PlayerHelper.class.getSimpleName();

    @Nullable
    public static DataSource getDataSource(String resourcePath) {
        AlphaConfigModel configModel = parseConfigModel(resourcePath);
        if (configModel == null) {
            return null;
        }
        DataSource dataSource = new DataSource();
        // A trailing separator is added if missing, e.g. "res/gift" becomes "res/gift/", the same
        // rule parseConfigModel uses when locating config.json.
        dataSource.baseDir = !resourcePath.endsWith(File.separator) ? resourcePath + File.separator : resourcePath;

        // 设置portrait视频
        if (configModel.getPortraitItem() != null && configModel.getPortraitItem().getPath() != null) {
            // An entry is skipped when it or its path is null; portrait keeps the align mode given
            // in the config.
            dataSource.setPortraitPath(configModel.getPortraitItem().getPath(), configModel.getPortraitItem().getAlignMode());
        }

        // 设置landscape视频
        if (configModel.getLandscapeItem() != null && configModel.getLandscapeItem().getPath() != null) {
            // Landscape always uses the fixed align mode 2, not a value from the config.
            dataSource.setLandscapePath(configModel.getLandscapeItem().getPath(), 2);
        }

        return dataSource;
    }

    @Nullable
    public static AlphaConfigModel parseConfigModel(String resourcePath) {
        if (TextUtils.isEmpty(resourcePath)) {
            Log.e(TAG, "parseConfigModel resourcePath is null");
            return null;
        }
        File file = FileUtils.getFile(resourcePath);
        boolean dirExits = file != null && file.exists() && file.isDirectory();
        if (!dirExits) {
            Log.e(TAG, "parseConfigModel resourcePath is not exists");
            return null;
        }
        // Same separator rule as baseDir, e.g. "res/gift" gives "res/gift/config.json".
        String configFilePath = (!resourcePath.endsWith(File.separator) ? resourcePath + File.separator : resourcePath) + "config.json";
        if (!FileUtils.exists(configFilePath)) {
            Log.e(TAG, "parseConfigModel resource config.json is not exists");
            return null;
        }
        String configContent = null;
        StringBuilder text = new StringBuilder();

        try (BufferedReader br = new BufferedReader(new FileReader(configFilePath))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Blank lines are dropped and the rest are trimmed and joined with no separator,
                // e.g. the lines "{", "  "a": 1" and "}" give {"a": 1}.
                if (line.trim().length() == 0) {
                    continue;
                }
                text.append(line.trim());
            }
            br.close();
        } catch (IOException e) {
            // A read failure is only logged; if nothing was collected, the empty check below
            // returns null.
            Log.e("parseConfigModel"," parseConfigModel IOException: " + e.getMessage());
        }
        if (text.length() == 0) {
            return null;
        }
        configContent = text.toString();
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw, and this method does not catch it.
        AlphaConfigModel configModel = gson.fromJson(configContent, AlphaConfigModel.class);
        return configModel;
    }

}
