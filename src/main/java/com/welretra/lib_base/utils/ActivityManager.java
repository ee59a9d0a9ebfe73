/*
 * Keeps a process-wide list of open activities and remembers the one most recently made current.
 * setCurrentActivity moves an activity to the end of the list, clearCurrentActivity removes it,
 * and the finish methods close activities and reset the current one to the last one left. Every
 * method is synchronized on the single instance.
 */
package com.welretra.lib_base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities (from the Application's lifecycle callbacks) and the one in front.
 */
public final class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Ordered by when each activity was last made current; the last element is the newest. Each
     * activity appears at most once.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCurrentActivity(Activity activity) {
        // Removing before adding moves an activity that is already present to the end instead of
        // adding it twice.
        activities.remove(activity);
        activities.add(activity);
        currentActivity = activity;
    }

    public synchronized void clearCurrentActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            // When the current activity goes away, the next most recent one takes its place, or
            // null if none remain.
            currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    public synchronized void finishAllActivity() {
        // Loops over a copy so the real list can be cleared or changed while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        currentActivity = null;
    }

    /** Finishes every activity above the main screen but the given one, which is finishing itself. */
    public synchronized void finishToMainActivity(Activity finishing) {
        // Removing the finishing activity first means the loop below does not call finish on it a
        // second time.
        activities.remove(finishing);
        finishToMainActivity();
    }

    /** Finishes every activity above the main screen. */
    public synchronized void finishToMainActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches on the simple class name alone, so any class called MainActivity, in any
            // package, is kept open.
            if (!"MainActivity".equals(activity.getClass().getSimpleName())) {
                activity.finish();
                activities.remove(activity);
            }
        }
        currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
