/*
 * Stand-in for the ThinkingData analytics SDK (not served here): it keeps the events tracked in this process,
 * in order, instead of sending them to an analytics server.
 */
package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ThinkingAnalyticsSDK {

    private static ThinkingAnalyticsSDK instance;

    private final List<String> events = new ArrayList<>();
    private final List<JSONObject> properties = new ArrayList<>();

    private ThinkingAnalyticsSDK() {
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK();
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject props) {
        events.add(eventName);
        properties.add(props);
    }

    /** Ends the signed-in account's session: later events carry no account. */
    public synchronized void logout() {
        events.add("#logout");
        properties.add(null);
    }

    /** The names of the events tracked so far. */
    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
