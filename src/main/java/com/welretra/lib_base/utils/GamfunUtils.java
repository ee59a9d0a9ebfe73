/*
 * Stores and reads the signed-in user's state through the shared AppComponents preference store.
 * It also compares dotted version strings and opens the app's market page. The user state is kept
 * as two Gson JSON blobs (a UserBean and a UserLoginBean) plus separate token, refresh-token, user
 * id and register status keys. Readers re-parse the JSON on every call, so every getter reflects
 * the latest write. The writers cross-update: saving a login bean merges it into the stored
 * UserBean, and saving a UserBean re-saves its embedded login bean, so both blobs and the raw
 * token keys stay in step.
 */
package com.welretra.lib_base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.ArouterServiceLocator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.welretra.lib_base.bean.TokenBean;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;

import util.AppComponents;
import util.AppContext;
import util.AppContextHolder;

import java.util.UUID;

public class GamfunUtils {

    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等则返回0
     *
     * @param version1 本地当前版本比如1.0
     * @param version2 请求下来或者自己比较的版本1.2
     */
    public static int compareVersion(String version1, String version2) {
        // Equal strings short-circuit before any parsing. Otherwise every segment must be a plain
        // integer, or Integer.parseInt throws NumberFormatException (for example on "beta").
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Log.d("compareVersion", "localVersion Array = " + version1Array.length);
        Log.d("compareVersion", "newVersion Array =" + version2Array.length);
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        ArouterServiceLocator.appendAndLog(new StringBuilder("localVersion Array = "), version1Array[0], "compareVersion");

        // Walks the shared prefix; diff keeps the first non-zero segment difference. For "1.2.3"
        // vs "1.4", diff is 2-4 = -2 at index 1.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // Common prefix is equal, so a longer version wins only if one of its extra segments is
        // non-zero: "1.0.0" vs "1.0" gives 0, "1.0.1" vs "1.0" gives 1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Only the sign is kept, so callers always get exactly -1, 0 or 1.
            return diff > 0 ? 1 : -1;
        }
    }


    /**
     * 获取应用版本号
     */
    public static String getAppMajorVersionName() {
        // Spaces are removed first, then "beta" and everything after it: "1.2.0 beta3" becomes
        // "1.2.0beta3" and then "1.2.0".
        String version = AppContextHolder.getVersionName().replace(" ", "");
        if (version.contains("beta")) {
            version = version.replaceAll("beta.*", "");
        }
        return version;
    }


    public static String getCurrentUserId() {
        // Each call re-reads and re-parses the stored JSON. The UserBean id wins over the login
        // bean id, and "" is returned when neither holds one.
        if (getUserBean() != null && getUserBean().getUserId() != null) {
            return getUserBean().getUserId();
        } else if (getLoginBean() != null && getLoginBean().getUserId() != null) {
            return getLoginBean().getUserId();
        }
        return "";
    }


    //deviceId
    public static String getDeviceId() {
        String deviceId = AppComponents.getInstance().getString("random_device_id", "");
        // The UUID is generated once and persisted, so later calls return the same id until the
        // preference is cleared.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            AppComponents.getInstance().putString("random_device_id", deviceId);
        }

        return deviceId;
    }

    public static UserLoginBean getLoginBean() {
        String userInfo = AppComponents.getInstance().getString("SP_User_Login_Bean", "");
        UserLoginBean bean = null;
        if (!TextUtils.isEmpty(userInfo)) {
            // Malformed login JSON is swallowed here and treated as absent, which lets the
            // fallback below run.
            try {
                bean = JsonUtils.gsonToBean(userInfo, UserLoginBean.class);
            } catch (Exception e) {

            }
        }

        if (bean == null) {
            // Without its own login blob, the login bean embedded in a stored, valid UserBean is
            // used instead.
            if (getUserBean() != null && getUserBean().getLoginBean().isValid()) {
                return getUserBean().getLoginBean();
            }
        }
        return bean;
    }


    public static String getRefreshToken() {
        String refreshToken = AppComponents.getInstance().getString("refresh_token", "");
        return refreshToken;
    }


    public static String getToken() {
        return AppComponents.getInstance().getString("token", "");
    }

    public static UserBean getUserBean() {
        String userInfo = AppComponents.getInstance().getString("SP_User_Bean", "");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        // Unlike getLoginBean there is no try/catch here, so a parse failure from Gson propagates
        // to the caller.
        return JsonUtils.gsonToBean(userInfo, UserBean.class);
    }


    /**
     * 跳转至应用市场
     */
    public static void goHuawei(Context context) {
        String pkgName = AppContext.get().getPackageName();

        // The market: scheme lets whichever installed store handles it open the detail page for
        // this package. NEW_TASK is set so a non-Activity context can start it.
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isAnchorman() {
        return getUserBean() != null && getUserBean().isAnchorman();
    }

    public static boolean isLogin() {
        // Only null is checked, so an empty-string token still counts as logged in.
        if (getLoginBean() != null && getLoginBean().getToken() != null) {
            return true;
        } else {
            if (getUserBean() != null && getUserBean().getToken() != null) {
                return true;
            }
        }
        return false;
    }


    public static void refreshLocalToken(TokenBean refreshBean) {
        if (refreshBean == null) {
            return;
        }
        if (refreshBean.isEmpty()) {
            return;
        }
        UserLoginBean loginBean = getLoginBean();
        // With a valid login bean the new tokens go through saveLoginBean, which also updates the
        // UserBean and raw token keys. Otherwise only the raw token keys are written.
        if (loginBean != null && loginBean.isValid()) {

            loginBean.setRefreshToken(refreshBean.getRefreshToken());
            loginBean.setToken(refreshBean.getToken());
            saveLoginBean(loginBean);
        } else {
            saveTokensToSp(refreshBean.getToken(), refreshBean.getRefreshToken());
        }
    }

    public static void saveCloneBean(@NonNull UserBean bean) {
        // Writes the UserBean blob directly, with no user-id match check, and only when the bean
        // reports itself valid.
        if (!bean.isValid()) {
            return;
        }
        AppComponents.getInstance().putString("SP_User_Bean", new Gson().toJson(bean));
    }

    public static void saveLoginBean(UserLoginBean injectBean) {
        if (injectBean != null && injectBean.isValid()) {
            // Merges the login data into the stored UserBean via clone before the raw keys are
            // written.
            if (getUserBean() != null) {
                UserBean userBean = GamfunUtils.getUserBean();
                userBean.clone(injectBean);
                saveCloneBean(userBean);
            }
            saveTokensToSp(injectBean.getToken(), injectBean.getRefreshToken());
            AppComponents.getInstance().putString("SP_User_Login_Bean", new Gson().toJson(injectBean));
            AppComponents.getInstance().putString("user_id", injectBean.getUserId());
            AppComponents preferences = AppComponents.getInstance();
            int status = injectBean.getStatus();
            // register_status is written through the underlying SharedPreferences as an int, not
            // through putString.
            preferences.sharedPreferences.edit().putInt("register_status", status).apply();
        } else {
            // A null or invalid bean clears the session. The token keys end up holding "" because
            // saveToken and saveRefreshToken store the empty value after removing it.
            saveTokensToSp("", "");
            AppComponents.getInstance().remove("SP_User_Login_Bean");
            AppComponents.getInstance().remove("user_id");
            AppComponents.getInstance().remove("register_status");
        }
    }

    public static void saveRefreshToken(String refreshToken) {
        if (TextUtils.isEmpty(refreshToken)) {
            AppComponents.getInstance().remove("refresh_token");
        }
        AppComponents.getInstance().putString("refresh_token", refreshToken);
    }

    public static void saveToken(String token) {
        if (TextUtils.isEmpty(token)) {
            AppComponents.getInstance().remove("token");
        }
        AppComponents.getInstance().putString("token", token);
    }

    public static void saveTokensToSp(String token, String refreshToken) {
        saveToken(token);
        saveRefreshToken(refreshToken);

    }


    public static void saveUserBean(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        if (GamfunUtils.getCurrentUserId() == null) {
            return;
        }
        // The bean is saved only when its id equals the current user id from getCurrentUserId.
        if (!GamfunUtils.getCurrentUserId().equals(userBean.getUserId())) {
            return;
        }

        if (userBean.isValid()) {

            AppComponents.getInstance().putString("SP_User_Bean", new Gson().toJson(userBean));
            // This re-enters saveLoginBean, which reads back the UserBean just written and merges
            // the login bean into it again.
            GamfunUtils.saveLoginBean(userBean.getLoginBean());

        }
    }


    /**
     * 是否要更新 应用商店版本号比当前版本号高
     *
     * @param current 当前版本号
     * @param newVer  应用商店版本号
     */
    public static boolean updateApp(String current, String newVer) {
        // A beta build never prompts, and neither do identical strings.
        if (current.contains("beta")) {
            return false;
        }
        if (current.equals(newVer)) {
            return false;
        }
        // Both strings must be non-empty and contain a dot; otherwise the result falls through to
        // false.
        if (!TextUtils.isEmpty(newVer) && newVer.contains(".") //服务器有返回版本
                && !TextUtils.isEmpty(current) && current.contains(".")//当前版本有"."
        ) {//更新版本格式正确 才显示
            String[] max = newVer.split("\\.");
            String[] min = current.split("\\.");
            // Missing segments count as 0: current "1.2" vs new "1.2.1" returns true at index 2 (1
            // > 0). Current "1.3.0" vs new "1.2.9" returns false at index 1.
            for (int i = 0; i < Math.max(max.length, min.length); i++) {
                // 缺少的版本段按0处理
                int maxPart = i < max.length ? Integer.parseInt(max[i]) : 0;
                int minPart = i < min.length ? Integer.parseInt(min[i]) : 0;
                if (maxPart > minPart) {
                    return true;//在线版本大于当前版本 提示
                } else if (maxPart < minPart) {
                    return false;//在线版本小于当前版本 不提示 比如开发版本
                }
            }
        }
        return false;
    }


}
