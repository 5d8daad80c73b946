/*
 * Tracks live activities in a list kept in creation order, plus a weak reference to the one last
 * marked current. currentActivity prefers that reference and otherwise falls back to the newest
 * activity in the list. Lookups by simple class name scan the list from its oldest entry.
 */
package com.cyvero.common.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive, in the order they were created; BaseApplication keeps it up to date.
 */
public class ActivityManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    /**
     * Weak, so an activity marked current is not kept in memory by this reference alone; once it
     * is cleared, currentActivity falls back to the list.
     */
    private WeakReference<Activity> current;

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity currentActivity() {
        Activity activity = current == null ? null : current.get();
        // Example: current was A and A has been collected, list is [B, C], so C (the last added)
        // is returned; with no current and an empty list the result is null.
        if (activity == null && !activities.isEmpty()) {
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    public Activity getActivity(String simpleName) {
        for (Activity activity : activities) {
            // The first match is the oldest, so with two instances of one class the earlier one is
            // returned.
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return activity;
            }
        }
        return null;
    }

    public boolean isCreateActivity(String simpleName) {
        return getActivity(simpleName) != null;
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made during the loop cannot change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
