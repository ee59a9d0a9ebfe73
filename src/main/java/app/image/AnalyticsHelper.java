package app.image;

import android.util.Log;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import util.AppContextHolder;

import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class AnalyticsHelper {
    public static AnalyticsHelper instance;
    public static ThinkingAnalyticsSDK sdk;
    public final HashMap extraProps = new HashMap();

    /** The helper opens the analytics SDK's instance that the app's events and sign-outs go to. */
    private AnalyticsHelper() {
        sdk = ThinkingAnalyticsSDK.sharedInstance(AppContextHolder.getAppContext(), "YOUR_APP_ID", "YOUR_SERVER_URL");
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper();
                }
            }
        }
        return instance;
    }

    public static void trackEvent(String str) {
        trackEventWithProperties(str, new HashMap());
        Log.d("ThinkingAnalyticsUtil", "track event: " + str);
    }

    /**
     * Adds "userId" to the caller's map, replacing any existing value, and tracks the event on the
     * instance's sdk. Any exception is printed and swallowed.
     */
    public static void trackEventWithProperties(String str, HashMap hashMap) {
        try {
            hashMap.put("userId", GamfunUtils.getCurrentUserId());
            getInstance();
            sdk.track(str, new JSONObject(hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
